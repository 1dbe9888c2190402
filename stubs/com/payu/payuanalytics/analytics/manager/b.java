// Stand-in for the PayU analytics retry task: no analytics server is served here, so the event is logged.
package com.payu.payuanalytics.analytics.manager;

import android.util.Log;

public final class b implements Runnable {
    public final a a;
    public final String b;

    public b(a manager, String event) {
        this.a = manager;
        this.b = event;
    }

    @Override
    public void run() {
        Log.w("PayU", "Analytics event not stored: " + b);
    }
}
