// Stand-in for the PayU UI SDK's order-details close button: hides the order details.
package com.payu.ui.view.activities;

import android.view.View;

public final class h implements View.OnClickListener {
    public final CheckoutActivity a;

    public h(CheckoutActivity activity) {
        this.a = activity;
    }

    @Override
    public void onClick(View view) {
        if (a.S != null) {
            a.S.setVisibility(View.GONE);
        }
    }
}
