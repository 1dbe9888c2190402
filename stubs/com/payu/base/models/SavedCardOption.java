// Stand-in for the PayU SDK's saved-card payment option.
package com.payu.base.models;

public class SavedCardOption extends CardOption {
    public String cardToken;
    public String cardNumber;
    public String expiryMonth;
    public String expiryYear;
}
