// Stand-in for the Mobile Ads SDK's adapter status tracker.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class g21 {
    public final List<Map<String, String>> b = new ArrayList<>();
    public final List<String> a = new ArrayList<>();

    public synchronized void b(String adapterName) {
        a.add(adapterName);
    }

    public Map<String, String> e() {
        return new HashMap<>();
    }
}
