// Stand-in for the PayU SDK's UPI payment option: the UPI app's package.
package com.payu.base.models;

public class UPIOption extends PaymentOption {
    public String packageName;
}
