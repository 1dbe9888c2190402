// Stand-in for the PayU SDK's API layer: the payment parameters it was opened with.
package com.payu.base.models;

public abstract class BaseApiLayer {
    public PayUPaymentParams payUPaymentParams;

    public PayUPaymentParams getPayUPaymentParams() {
        return payUPaymentParams;
    }
}
