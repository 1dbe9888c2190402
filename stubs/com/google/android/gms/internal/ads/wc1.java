// Stand-in for the Mobile Ads SDK's cache of two maps.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class wc1 {
    public final Map<Object, Object> a = new HashMap<>();
    public final Map<Object, Object> b = new HashMap<>();

    public void d() {
    }

    public void e() {
    }
}
