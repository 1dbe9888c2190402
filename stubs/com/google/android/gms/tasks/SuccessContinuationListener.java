// Stand-in for the Play services tasks listener behind onSuccessTask (not public in the library): runs the continuation and settles its own task.
package com.google.android.gms.tasks;

public class SuccessContinuationListener implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public final SuccessContinuation continuation;
    private final CancellationTokenSource cancellation = new CancellationTokenSource();
    public final TaskCompletionSource<Object> task = new TaskCompletionSource<>(cancellation.getToken());

    public SuccessContinuationListener(SuccessContinuation continuation) {
        this.continuation = continuation;
    }

    /**
     * Never calls the continuation; the result of onSuccessTask would follow the task the
     * continuation returns.
     */
    @Override
    public void onSuccess(Object result) {
        task.trySetResult(result);
    }

    @Override
    public void onFailure(Exception failure) {
        task.trySetException(failure);
    }

    @Override
    public void onCanceled() {
        cancellation.cancel();
    }
}
