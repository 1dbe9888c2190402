// Stand-in for a PayU UI observer bundled under a Glide name: it shows nothing.
package com.bumptech.glide.load.resource.transcode;

import androidx.lifecycle.Observer;

public final class b implements Observer {
    public final Object a;
    public final int b;

    public b(Object target, int type) {
        this.a = target;
        this.b = type;
    }

    @Override
    public void onChanged(Object value) {
    }
}
