// Stand-in for the PayU SDK's card types: credit and debit.
package com.payu.base.models;

public enum CardType {
    CC, DC
}
