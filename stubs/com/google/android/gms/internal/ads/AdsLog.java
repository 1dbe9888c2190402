// Stand-in for the Mobile Ads SDK's logger: writes to logcat.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdsLog {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void error(String message) {
        Log.e("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
