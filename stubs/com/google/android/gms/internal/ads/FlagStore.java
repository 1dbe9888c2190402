// Stand-in for the Mobile Ads SDK's flag store: every flag reads as its default value.
package com.google.android.gms.internal.ads;

public final class FlagStore {
    public final Object get(Flag flag) {
        return flag.defaultValue;
    }
}
