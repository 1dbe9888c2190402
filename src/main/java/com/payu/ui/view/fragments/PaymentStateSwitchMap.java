/*
 * Only FULL_CARD_DETAILS is set, to 1. The entry for every other state keeps the array default of
 * 0.
 */
package com.payu.ui.view.fragments;

import com.payu.base.models.PaymentState;

// Maps PaymentState ordinals to switch case indexes.
public final class PaymentStateSwitchMap {
    public static final int[] $SwitchMap$com$payu$base$models$PaymentState = new int[PaymentState.values().length];

    static {
        $SwitchMap$com$payu$base$models$PaymentState[PaymentState.FULL_CARD_DETAILS.ordinal()] = 1;
    }
}
