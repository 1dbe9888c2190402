// Stand-in for the PayU CheckoutPro EMI tenure order: by months.
package com.payu.checkoutpro.utils;

import com.payu.base.models.EMIOption;
import com.payu.base.models.PaymentOption;

import java.util.Comparator;

public final class h implements Comparator<PaymentOption> {
    @Override
    public int compare(PaymentOption first, PaymentOption second) {
        return Integer.compare(((EMIOption) first).months, ((EMIOption) second).months);
    }
}
