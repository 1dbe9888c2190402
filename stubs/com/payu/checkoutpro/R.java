// Stand-in for the PayU CheckoutPro SDK's string ids (no PayU resources ship with the app, so each is 0).
package com.payu.checkoutpro;

public final class R {
    public static final class string {
        public static int payu_please_check_the_transaction_amount;
        public static int payu_cards_pay_using_credit_debit_text;
        public static int payu_cards_pay_using_debit_text;
        public static int payu_cards_pay_using_credit_text;
        public static int payu_no_upi_apps_installed;
        public static int payu_payment_mode_not_enabled_on_merchant_key;
        public static int payu_minimum_emi_amount_error;
        public static int payu_maximum_emi_amount_error;
    }
}
