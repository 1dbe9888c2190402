// Stand-in for a PayU checkout observer bundled under a Mobile Ads name: it shows nothing.
package com.google.android.gms.internal.ads;

import androidx.lifecycle.Observer;

public final class ta implements Observer {
    public final Object a;
    public final int b;

    public ta(Object target, int type) {
        this.a = target;
        this.b = type;
    }

    @Override
    public void onChanged(Object value) {
    }
}
