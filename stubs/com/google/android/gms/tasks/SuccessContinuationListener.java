// Stand-in for a Play services continuation task: runs the continuation and settles its own task.
package com.google.android.gms.tasks;

public class SuccessContinuationListener {
    public final SuccessContinuation continuation;
    public final Task task = new Task();

    public SuccessContinuationListener(SuccessContinuation continuation) {
        this.continuation = continuation;
    }

    public void onFailure(Exception failure) {
        task.error = failure;
    }

    public interface SuccessContinuation {
        Task then(Object result) throws Exception;
    }
}
