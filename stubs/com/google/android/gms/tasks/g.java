// Stand-in for the Play services tasks error that wraps a failed result.
package com.google.android.gms.tasks;

public class g extends RuntimeException {
    public g(Throwable cause) {
        super(cause);
    }
}
