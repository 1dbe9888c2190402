// Stand-in for a PayU CheckoutPro sort order: by bank name.
package com.payu.checkoutpro.utils;

import com.payu.base.models.PaymentOption;

import java.util.Comparator;

public final class e implements Comparator<PaymentOption> {
    public static final e b = new e();
    @Override
    public int compare(PaymentOption first, PaymentOption second) {
        return String.valueOf(first.bankName).compareToIgnoreCase(String.valueOf(second.bankName));
    }
}
