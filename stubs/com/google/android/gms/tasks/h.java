// Stand-in for a Play services task: a value, an error or a cancellation, handed on to the listening task.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public class h {
    public Object result;
    public Exception error;
    public boolean canceled;

    public Object i() {
        if (error != null) {
            throw new g(error);
        }
        return result;
    }

    public boolean q() {
        canceled = true;
        return true;
    }

    public h d(Executor executor, t listener) {
        if (error == null && !canceled) {
            listener.d.result = result;
        }
        return this;
    }

    public h c(Executor executor, t listener) {
        if (error != null) {
            listener.e(error);
        }
        return this;
    }

    public h a(Executor executor, t listener) {
        if (canceled) {
            listener.d.q();
        }
        return this;
    }
}
