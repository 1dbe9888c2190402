// Stand-in for the Mobile Ads SDK's flag list.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class pr {
    public static final er Y7 = new er(Boolean.FALSE);

    public static void c(Context context) {
    }
}
