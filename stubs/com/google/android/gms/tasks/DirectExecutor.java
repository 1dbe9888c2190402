// Stand-in for the Play services tasks executor: runs each command at once.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
