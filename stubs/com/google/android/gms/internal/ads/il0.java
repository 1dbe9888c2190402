// Stand-in for the Mobile Ads SDK's adapter-initialisation-failed event.
package com.google.android.gms.internal.ads;

public final class il0 {
    public final String a;

    public il0(String reason) {
        this.a = reason;
    }

    @Override
    public String toString() {
        return "failed " + a;
    }
}
