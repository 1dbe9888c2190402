// Stand-in for the PayU UI SDK's switch map of payment types for the UPI input (UPI is case 1).
package com.payu.ui.viewmodel;

import com.payu.base.models.PaymentType;

public final class PaymentTypeSwitchMap {
    public static final int[] $SwitchMap$com$payu$base$models$PaymentType$$ = new int[PaymentType.values().length];

    static {
        $SwitchMap$com$payu$base$models$PaymentType$$[PaymentType.UPI.ordinal()] = 1;
    }
}
