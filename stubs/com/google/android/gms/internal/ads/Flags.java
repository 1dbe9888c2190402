// Stand-in for the Mobile Ads SDK's flag list.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Flags {
    public static final Flag backgroundInit = new Flag(Boolean.FALSE);
    public static final Flag F1 = new Flag(Boolean.FALSE);
    public static final Flag H6 = new Flag(Boolean.FALSE);
    public static final LongFlag adapterInitTimeout = new LongFlag(null);

    public static void c(Context context) {
    }
}
