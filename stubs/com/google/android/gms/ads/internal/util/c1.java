// Stand-in for the Mobile Ads SDK's logger: writes to logcat.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class c1 {
    public static void l(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
