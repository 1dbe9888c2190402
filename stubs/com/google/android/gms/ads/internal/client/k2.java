// Stand-in for the Mobile Ads SDK's background initialisation task.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.initialization.c;

public final class k2 implements Runnable {
    public final o2 a;
    public final Context b;
    public final c c;

    public k2(o2 settings, Context context, c listener) {
        this.a = settings;
        this.b = context;
        this.c = listener;
    }

    @Override
    public final void run() {
        a.d(b);
    }
}
