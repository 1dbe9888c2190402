// Stand-in for a Mobile Ads SDK flag holding a number.
package com.google.android.gms.internal.ads;

public class gr extends er {
    public gr(Long defaultValue) {
        super(defaultValue);
    }
}
