/*
 * Observer for UpiFragment. In mode 0 it receives a colour resource id and resolves it through the
 * fragment's Context for the VPA description text. In any other mode it shows the UPI QR holder
 * for true and hides it (GONE) for false.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class TextColorVisibilityObserver implements Observer {
    // Selects which of the fragment's observed values this instance handles.
    public final int mode;

    public TextColorVisibilityObserver(UpiFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final UpiFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                Integer num = (Integer) obj;
                TextView vpaDescription = this.fragment.vpaDescription;
                if (vpaDescription != null) {
                    // The value is a colour resource id, not a colour, so it goes through
                    // ContextCompat.getColor. This needs the fragment attached to a Context, and
                    // the Integer must be non-null because it is unboxed.
                    vpaDescription.setTextColor(androidx.core.content.ContextCompat.getColor(this.fragment.getContext(), num.intValue()));
                    return;
                }
                return;
            default:
                // Hiding uses GONE (8) rather than INVISIBLE, so the QR holder takes no space
                // while hidden.
                if (((Boolean) obj).booleanValue()) {
                    View upiQrHolder = this.fragment.upiQrHolder;
                    if (upiQrHolder != null) {
                        upiQrHolder.setVisibility(0);
                        return;
                    }
                    return;
                }
                View upiQrHolder2 = this.fragment.upiQrHolder;
                if (upiQrHolder2 != null) {
                    upiQrHolder2.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
