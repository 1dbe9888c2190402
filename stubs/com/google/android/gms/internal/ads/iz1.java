// Stand-in for the Mobile Ads SDK's list of futures.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class iz1 {
    public final List<Object> a;

    private iz1(List<Object> futures) {
        this.a = futures;
    }

    public static iz1 q(List<Object> futures) {
        return new iz1(futures);
    }
}
