// Stand-in for the Mobile Ads SDK's logger: writes to logcat.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class aa0 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void d(String message) {
        Log.e("Ads", message);
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void i(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
