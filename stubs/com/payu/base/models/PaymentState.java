// Stand-in for the PayU SDK's card-entry states.
package com.payu.base.models;

public enum PaymentState {
    FULL_CARD_DETAILS
}
