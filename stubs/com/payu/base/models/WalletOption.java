// Stand-in for the PayU SDK's wallet payment option.
package com.payu.base.models;

public class WalletOption extends PaymentOption {
}
