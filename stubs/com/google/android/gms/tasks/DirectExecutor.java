// Stand-in for the Play services tasks executor that runs each command at once (not public in the library).
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
