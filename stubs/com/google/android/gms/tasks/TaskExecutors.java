// Stand-in for the Play services tasks executors.
package com.google.android.gms.tasks;

public final class TaskExecutors {
    public static final DirectExecutor DIRECT = new DirectExecutor();
}
