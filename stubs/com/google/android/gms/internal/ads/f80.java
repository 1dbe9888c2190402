// Stand-in for the Mobile Ads SDK's adapter-initialisation-started event.
package com.google.android.gms.internal.ads;

public final class f80 {
    public final String a;

    public f80(String adapterName) {
        this.a = adapterName;
    }

    @Override
    public String toString() {
        return "started " + a;
    }
}
