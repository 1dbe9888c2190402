// Stand-in for the Mobile Ads SDK's adapter initializer state.
package com.google.android.gms.internal.ads;

import android.content.Context;

import org.json.JSONObject;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class b31 {
    public Context f;
    public ScheduledExecutorService k;
    public final g21 l = new g21();
    public final is0 o = new is0();
    public Executor i;
    public Executor j;
    public final AdapterFactory h = new AdapterFactory();
    public final ma0 e = new ma0();
    public final gr1 adInitListener = new gr1();

    public void d(String adapterName, boolean ready, String description, int latency) {
    }

    /** No mediation adapter is served here. */
    public static class AdapterFactory {
        public lo1 c(String adapterName, JSONObject config) throws ao1 {
            throw new ao1("No adapter " + adapterName);
        }
    }
}
