// Stand-in for a PayU checkout observer bundled under a Mobile Ads name: it shows nothing.
package com.google.android.gms.ads.internal.overlay;

import androidx.lifecycle.Observer;

public final class h implements Observer {
    public final Object a;
    public final int b;

    public h(Object target, int type) {
        this.a = target;
        this.b = type;
    }

    @Override
    public void onChanged(Object value) {
    }
}
