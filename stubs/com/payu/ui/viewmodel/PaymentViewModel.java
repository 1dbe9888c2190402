// Stand-in for the PayU UI SDK's payment view model: the chosen option.
package com.payu.ui.viewmodel;

import com.payu.base.models.PaymentOption;

public class PaymentViewModel {
    public PaymentOption paymentOption;
}
