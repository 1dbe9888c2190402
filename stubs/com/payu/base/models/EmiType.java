// Stand-in for the PayU SDK's EMI types.
package com.payu.base.models;

public enum EmiType {
    CC, DC, CARD_LESS
}
