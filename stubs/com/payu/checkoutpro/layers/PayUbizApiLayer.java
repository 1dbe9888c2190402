// Stand-in for the PayU CheckoutPro API layer: its context, configuration and transaction listener.
package com.payu.checkoutpro.layers;

import android.content.Context;

import com.payu.base.listeners.BaseApiListener;
import com.payu.base.models.BaseApiLayer;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;

public class PayUbizApiLayer extends BaseApiLayer {
    private final Context context;
    private final PayUCheckoutProConfig payUCheckoutProConfig;
    private final BaseApiListener baseTransactionListener;

    public PayUbizApiLayer(Context context, PayUCheckoutProConfig config, BaseApiListener listener) {
        this.context = context;
        this.payUCheckoutProConfig = config;
        this.baseTransactionListener = listener;
    }

    public Context getContext() {
        return context;
    }

    public PayUCheckoutProConfig getPayUCheckoutProConfig() {
        return payUCheckoutProConfig;
    }

    public BaseApiListener getBaseTransactionListener() {
        return baseTransactionListener;
    }
}
