// Stand-in for the PayU SDK's offer details: the payment types an offer applies to.
package com.payu.base.models;

import java.util.ArrayList;

public class PayUOfferDetails {
    private ArrayList<PaymentType> offerPaymentTypes;

    public ArrayList<PaymentType> getOfferPaymentTypes() {
        return offerPaymentTypes;
    }

    public void setOfferPaymentTypes(ArrayList<PaymentType> offerPaymentTypes) {
        this.offerPaymentTypes = offerPaymentTypes;
    }
}
