// Stand-in for the Mobile Ads SDK's listenable future.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class v22 {
    public final ma0 source;

    public v22(ma0 source) {
        this.source = source;
    }

    public void a(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
