// Stand-in for a PayU CheckoutPro sort order: by bank name.
package com.payu.checkoutpro.utils;

import com.payu.base.models.PaymentOption;

import java.util.Comparator;

public final class f implements Comparator<PaymentOption> {
    @Override
    public int compare(PaymentOption first, PaymentOption second) {
        return String.valueOf(first.bankName).compareToIgnoreCase(String.valueOf(second.bankName));
    }
}
