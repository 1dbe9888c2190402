// Stand-in for the PayU UI SDK's resource ids (no PayU resources ship with the app, so each is 0).
package com.payu.ui;

public final class R {
    public static final class id {
        public static int tvViewAll;
        public static int svCheckoutOptions;
        public static int ll_quick_options;
        public static int ll_other_options;
        public static int rlUnlockSavedOptions;
        public static int rv_quick_options;
        public static int rv_other_options;
        public static int rlCheckoutOptions;
        public static int tv_si_summary_title;
        public static int tvTxn;
        public static int tvSubtotalAmountValue;
        public static int tvConvenienceFeeValue;
        public static int tvGSTValue;
        public static int tvGstView;
        public static int tvConvenienceFeeView;
        public static int llSiOrderDetails;
        public static int tv_amount_value;
        public static int tv_start_date_value;
        public static int tv_end_date_value;
        public static int rlList;
        public static int rcvCardDetails;
        public static int ivCloseIcon;
    }

    public static final class layout {
        public static int checkout_payment_options;
    }

    public static final class string {
        public static int payu_vpa_supported_text;
        public static int payu_txn_id_s;
        public static int amount_with_rupee_symbol;
    }

    public static final class color {
        public static int payu_color_0065ff;
        public static int payu_color_0d1b2e;
        public static int payu_color_de350b;
    }

    public static final class drawable {
        public static int payu_rounded_corner_image_for_edittext;
        public static int payu_rounded_corner_image_for_edittext_highlighted;
    }
}
