// Stand-in for the Mobile Ads SDK's initialisation callback bound to its settings manager.
package com.google.android.gms.ads.internal.client;

public final class n2 {
    public final o2 a;

    public n2(o2 settings) {
        this.a = settings;
    }
}
