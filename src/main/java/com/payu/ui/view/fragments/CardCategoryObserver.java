/*
 * Card-details observer with two modes. Mode 0 receives a card category string and records it on
 * the CardBinInfo of the payment view model's current PaymentOption, creating an empty CardBinInfo
 * first when there is none. Any other mode receives a flag that, when true, resets the card-name
 * holder background and moves focus to the card-name field.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import androidx.lifecycle.Observer;

import com.payu.base.models.CardBinInfo;
import com.payu.base.models.PaymentOption;
import com.payu.ui.R;
import com.payu.ui.viewmodel.PaymentViewModel;

public final class CardCategoryObserver implements Observer {
    // Selects which of the fragment's observed values this instance handles.
    public final int mode;

    public CardCategoryObserver(CardDetailsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final CardDetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                // A null category is ignored and leaves any existing CardBinInfo as it was.
                if (str != null) {
                    PaymentViewModel paymentViewModel = this.fragment.mPaymentViewModel;
                    PaymentOption paymentOption = paymentViewModel != null ? paymentViewModel.paymentOption : null;
                    CardBinInfo cardBinInfo = paymentOption != null ? paymentOption.getCardBinInfo() : null;
                    // Creating the CardBinInfo first is what lets the lookup below succeed.
                    // Without it, a PaymentOption that has no bin info would never store the
                    // category.
                    if (cardBinInfo == null) {
                        PaymentViewModel paymentViewModel2 = this.fragment.mPaymentViewModel;
                        if (!(paymentViewModel2 == null || (paymentOption = paymentViewModel2.paymentOption) == null)) {
                            paymentOption.setCardBinInfo(new CardBinInfo());
                        }
                    }
                    PaymentViewModel paymentViewModel3 = this.fragment.mPaymentViewModel;
                    if (!(paymentViewModel3 == null || (paymentOption = paymentViewModel3.paymentOption) == null || (cardBinInfo = paymentOption.getCardBinInfo()) == null)) {
                        cardBinInfo.setCardCategory(str);
                    }
                }
                return;
            default:
                if (((Boolean) obj).booleanValue()) {
                    View view = this.fragment.mCardNameHolder;
                    if (view != null) {
                        view.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext);
                    }
                    // This requires mCardNameEdit to be bound whenever a true value arrives.
                    this.fragment.mCardNameEdit.requestFocus();
                    return;
                }
                return;
        }
    }
}
