// Stand-in for the Mobile Ads SDK's settable future: keeps the value or the error it is given.
package com.google.android.gms.internal.ads;

public class ma0 {
    public Object value;
    public Throwable error;

    public boolean q(Object result) {
        this.value = result;
        return true;
    }

    public boolean c(Throwable failure) {
        this.error = failure;
        return true;
    }
}
