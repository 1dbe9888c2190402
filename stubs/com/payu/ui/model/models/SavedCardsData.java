// Stand-in for the PayU UI SDK's saved-cards data.
package com.payu.ui.model.models;

import com.payu.base.models.PaymentMode;

import java.util.ArrayList;

public class SavedCardsData {
    public ArrayList<PaymentMode> paymentModes;
}
