// Stand-in for the Mobile Ads SDK's request-tracker factory.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class y62 {
    public static zq1 g(Context context, int type) {
        return new zq1(type);
    }
}
