// Stand-in for a Play services task: a value, an error or a cancellation, handed on to the listening task.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class Task {
    public Object result;
    public Exception error;
    public boolean canceled;

    public Object getResult() {
        if (error != null) {
            throw new RuntimeExecutionException(error);
        }
        return result;
    }

    public boolean trySetCanceled() {
        canceled = true;
        return true;
    }

    public Task addOnSuccessListener(Executor executor, SuccessContinuationListener listener) {
        if (error == null && !canceled) {
            listener.task.result = result;
        }
        return this;
    }

    public Task addOnFailureListener(Executor executor, SuccessContinuationListener listener) {
        if (error != null) {
            listener.onFailure(error);
        }
        return this;
    }

    public Task addOnCanceledListener(Executor executor, SuccessContinuationListener listener) {
        if (canceled) {
            listener.task.trySetCanceled();
        }
        return this;
    }
}
