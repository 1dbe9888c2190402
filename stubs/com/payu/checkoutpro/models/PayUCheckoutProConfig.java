// Stand-in for the PayU CheckoutPro configuration: the merchant's payment-mode order.
package com.payu.checkoutpro.models;

import com.payu.base.models.PaymentMode;

import java.util.ArrayList;

public class PayUCheckoutProConfig {
    private ArrayList<PaymentMode> paymentModesOrder;

    public ArrayList<PaymentMode> getPaymentModesOrder() {
        return paymentModesOrder;
    }

    public void setPaymentModesOrder(ArrayList<PaymentMode> paymentModesOrder) {
        this.paymentModesOrder = paymentModesOrder;
    }
}
