// Stand-in for the PayU UPI SDK's logger: writes to logcat.
package com.payu.upisdk.util;

import android.util.Log;

public final class a {
    public static void a(String message) {
        Log.d("PayUUpi", message);
    }
}
