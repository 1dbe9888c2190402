// Stand-in for Play Billing's acknowledge-purchase timeout
package com.android.billingclient.api;

public final class y implements Runnable {
    public final g listener;

    public y(g listener, f params) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(p.i);
    }
}
