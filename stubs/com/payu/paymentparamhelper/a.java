// Stand-in for the PayU payment-parameter helper: the amount.
package com.payu.paymentparamhelper;

public class a {
    public String amount;
}
