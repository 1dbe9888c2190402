// Stand-in for the Mobile Ads SDK's background-initialisation switches: both off.
package com.google.android.gms.internal.ads;

public final class ys {
    public static final ys a = new ys();
    public static final ys b = new ys();

    public final Object e() {
        return Boolean.FALSE;
    }
}
