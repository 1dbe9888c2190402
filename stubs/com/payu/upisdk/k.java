// Stand-in for the PayU UPI SDK's shared state: available options, the Samsung Pay wrapper and the callback.
package com.payu.upisdk;

import com.bumptech.glide.load.engine.bitmap_recycle.c;
import com.payu.upisdk.callbacks.PayUUPICallback;

import java.util.ArrayList;

public enum k {
    SINGLETON;

    public final ArrayList<String> e = new ArrayList<>();
    public c b;
    public PayUUPICallback f;
}
