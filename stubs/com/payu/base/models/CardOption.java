// Stand-in for the PayU SDK's card payment option.
package com.payu.base.models;

public class CardOption extends PaymentOption {
}
