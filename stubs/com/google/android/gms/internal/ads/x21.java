// Stand-in for the Mobile Ads SDK's adapter-initialisation completion: reports the request.
package com.google.android.gms.internal.ads;

public final class x21 implements Runnable {
    public final b31 a;
    public final zq1 b;

    public x21(b31 state, zq1 request) {
        this.a = state;
        this.b = request;
    }

    @Override
    public void run() {
        b.l(true);
        a.adInitListener.b(b.i());
    }
}
