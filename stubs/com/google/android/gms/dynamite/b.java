// Stand-in for an analytics logger bundled under a Google dynamite name: logs the event.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.util.Log;

public final class b {
    public static void j(Context context, String event, String source, int type) {
        Log.d("PayU", event + " " + source);
    }
}
