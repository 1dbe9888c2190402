// Stand-in for the Mobile Ads SDK's future helpers.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class n {
    public static v22 t(ma0 future, Long timeout, TimeUnit unit, ScheduledExecutorService executor) {
        return new v22(future);
    }
}
