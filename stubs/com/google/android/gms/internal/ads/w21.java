// Stand-in for the Mobile Ads SDK's adapter-initialisation timeout listener.
package com.google.android.gms.internal.ads;

public final class w21 implements Runnable {
    public w21(b31 state, Object lock, ma0 result, String adapterName, long startTime, zq1 request) {
    }

    @Override
    public void run() {
    }
}
