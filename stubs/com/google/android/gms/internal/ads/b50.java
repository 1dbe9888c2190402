// Stand-in for the Mobile Ads SDK's crash reporter: logs the error.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class b50 {
    private static final b50 instance = new b50();

    public static b50 a(Context context) {
        return instance;
    }

    public void b(Throwable error, String tag) {
        Log.w("Ads", tag, error);
    }
}
