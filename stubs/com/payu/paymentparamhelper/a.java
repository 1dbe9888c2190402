// Stand-in for the PayU payment-parameter helper: the amount.
package com.payu.paymentparamhelper;

public class a {
    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
