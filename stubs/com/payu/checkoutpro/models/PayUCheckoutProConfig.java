// Stand-in for the PayU CheckoutPro configuration: the merchant's payment-mode order.
package com.payu.checkoutpro.models;

import com.payu.base.models.PaymentMode;

import java.util.ArrayList;

public class PayUCheckoutProConfig {
    public ArrayList<PaymentMode> paymentModesOrder;
}
