// Stand-in for the Mobile Ads SDK's flag store: every flag reads as its default value.
package com.google.android.gms.internal.ads;

public final class nr {
    public final Object a(er flag) {
        return flag.a;
    }
}
