// Stand-in for the PayU UPI SDK's payment callback.
package com.payu.upisdk.callbacks;

import com.payu.upisdk.PaymentOption;

public interface PayUUPICallback {
    void onPaymentSuccess(String payuResponse, String merchantResponse);

    void onPaymentFailure(String payuResponse, String merchantResponse);

    void isPaymentOptionAvailable(boolean available, PaymentOption paymentOption);
}
