// Stand-in for a Mobile Ads SDK flag with its default value.
package com.google.android.gms.internal.ads;

public class er {
    public final Object a;

    public er(Object defaultValue) {
        this.a = defaultValue;
    }
}
