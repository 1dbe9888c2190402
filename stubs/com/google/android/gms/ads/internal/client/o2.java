// Stand-in for the Mobile Ads SDK's settings manager: initialisation completes at once and runs the queued listeners.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.initialization.c;

import java.util.ArrayList;

public final class o2 {
    private static o2 instance;

    public final Object a_4 = new Object();
    public final ArrayList<c> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public e1 f;

    public static synchronized o2 b() {
        if (instance == null) {
            instance = new o2();
        }
        return instance;
    }

    /** Runs and clears the queued completion listeners. */
    public final void a() {
        ArrayList<c> listeners;
        synchronized (a_4) {
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (c listener : listeners) {
            listener.a();
        }
    }

    public final void e(Context context) {
        if (f == null) {
            f = new e1();
        }
    }

    /** Completes the initialisation: no ad service is started here. */
    public final void d(Context context) {
        synchronized (a_4) {
            c = false;
            d = true;
        }
        a();
    }
}
