// Stand-in for the Mobile Ads SDK's video-lifecycle callback wrapper.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.p;

public final class m3 {
    public final p.a a;

    public m3(p.a callbacks) {
        this.a = callbacks;
    }
}
