// Stand-in for Play Billing's internal helpers: response code and debug message of a reply, logging
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class i {
    public static int a;

    public static int a(Bundle bundle, String tag) {
        if (bundle == null) {
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        return code == null ? 0 : code instanceof Integer ? (Integer) code : 6;
    }

    public static String d(Bundle bundle, String tag) {
        return bundle == null || bundle.getString("DEBUG_MESSAGE") == null ? "" : bundle.getString("DEBUG_MESSAGE");
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }

    public static void g(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
