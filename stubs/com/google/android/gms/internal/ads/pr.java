// Stand-in for the Mobile Ads SDK's flag list.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class pr {
    public static final er Y7 = new er(Boolean.FALSE);
    public static final er F1 = new er(Boolean.FALSE);
    public static final er H6 = new er(Boolean.FALSE);
    public static final gr t1 = new gr(null);

    public static void c(Context context) {
    }
}
