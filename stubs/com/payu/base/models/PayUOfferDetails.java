// Stand-in for the PayU SDK's offer details: the payment types an offer applies to.
package com.payu.base.models;

import java.util.ArrayList;

public class PayUOfferDetails {
    public ArrayList<PaymentType> offerPaymentTypes;
}
