// Stand-in for the Mobile Ads SDK's background-initialisation switches: both off.
package com.google.android.gms.internal.ads;

public final class BackgroundInitSwitch {
    public static final BackgroundInitSwitch a = new BackgroundInitSwitch();
    public static final BackgroundInitSwitch b = new BackgroundInitSwitch();

    public final Object get() {
        return Boolean.FALSE;
    }
}
