// Stand-in for a Mobile Ads SDK flag holding a number.
package com.google.android.gms.internal.ads;

public class LongFlag extends Flag {
    public LongFlag(Long defaultValue) {
        super(defaultValue);
    }
}
