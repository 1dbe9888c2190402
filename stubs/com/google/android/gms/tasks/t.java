// Stand-in for a Play services continuation task: runs the continuation and settles its own task.
package com.google.android.gms.tasks;

public class t {
    public final Continuation c;
    public final h d = new h();

    public t(Continuation continuation) {
        this.c = continuation;
    }

    public void e(Exception failure) {
        d.error = failure;
    }

    public interface Continuation {
        h a(Object result) throws Exception;
    }
}
