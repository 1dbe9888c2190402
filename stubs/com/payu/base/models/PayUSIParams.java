// Stand-in for the PayU SDK's standing-instruction parameters.
package com.payu.base.models;

public class PayUSIParams {
    private String billingAmount;
    private String paymentStartDate;
    private String paymentEndDate;

    public String getBillingAmount() {
        return billingAmount;
    }

    public String getPaymentStartDate() {
        return paymentStartDate;
    }

    public String getPaymentEndDate() {
        return paymentEndDate;
    }
}
