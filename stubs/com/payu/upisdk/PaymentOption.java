// Stand-in for the PayU UPI SDK's payment options.
package com.payu.upisdk;

public enum PaymentOption {
    SAMSUNGPAY;

    public String getPaymentName() {
        return name();
    }
}
