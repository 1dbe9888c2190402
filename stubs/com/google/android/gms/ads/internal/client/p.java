// Stand-in for the Mobile Ads SDK's client settings holder; its flag store answers each flag's default.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.nr;

public final class p {
    public static final p d = new p();

    public final nr c = new nr();
}
