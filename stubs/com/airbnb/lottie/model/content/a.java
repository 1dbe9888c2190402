// Stand-in for a PayU UI observer bundled under a Lottie name: it shows nothing.
package com.airbnb.lottie.model.content;

import androidx.lifecycle.Observer;

public final class a implements Observer {
    public final Object a;
    public final int b;

    public a(Object target, int type) {
        this.a = target;
        this.b = type;
    }

    @Override
    public void onChanged(Object value) {
    }
}
