// Stand-in for the Mobile Ads SDK's service holder: a clock and an error reporter that logs.
package com.google.android.gms.ads.internal;

import android.util.Log;

public final class s {
    public static final s C = new s();

    public final Object j = new Object();
    public final Reporter g = new Reporter();

    public static final class Reporter {
        public void g(Throwable error, String tag) {
            Log.w("Ads", tag, error);
        }
    }
}
