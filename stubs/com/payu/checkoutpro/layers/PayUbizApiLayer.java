// Stand-in for the PayU CheckoutPro API layer: its context, configuration and transaction listener.
package com.payu.checkoutpro.layers;

import android.content.Context;

import com.payu.base.listeners.BaseApiListener;
import com.payu.base.models.BaseApiLayer;
import com.payu.checkoutpro.models.PayUCheckoutProConfig;

public class PayUbizApiLayer extends BaseApiLayer {
    public Context context;
    public PayUCheckoutProConfig payUCheckoutProConfig;
    public BaseApiListener baseTransactionListener;
}
