// Stand-in for the PayU SDK's Sodexo card payment option.
package com.payu.base.models;

public class SodexoCardOption extends CardOption {
    public String cardNumber;
    public String nameOnCard;
    public String balance;
    public int fetchedStatus;
}
