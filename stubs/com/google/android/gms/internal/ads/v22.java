// Stand-in for the Mobile Ads SDK's listenable future.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class v22 {
    public final ma0 a_4;

    public v22(ma0 source) {
        this.a_4 = source;
    }

    public void a(Runnable listener, Executor executor) {
        executor.execute(listener);
    }
}
