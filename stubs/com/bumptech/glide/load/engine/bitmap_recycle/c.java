// Stand-in for the PayU UPI SDK's payment-wrapper base, bundled under a renamed Glide name: holds the callback.
package com.bumptech.glide.load.engine.bitmap_recycle;

import android.content.Context;

public abstract class c {
    public Object a_4;

    public c(Object callback) {
        this.a_4 = callback;
    }

    public abstract void b(Context context, String merchantId, String txnAmount, String orderId);
}
