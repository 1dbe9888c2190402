// Stand-in for the Mobile Ads SDK's adapter-initialisation task: no adapter is started.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class y21 implements Runnable {
    public y21(b31 state, lo1 adapter, a31 callback, List<?> assets, String adapterName) {
    }

    @Override
    public void run() {
    }
}
