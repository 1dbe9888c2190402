/*
 * Serves two fragments, with mode choosing the cast. Mode 0 shows or hides CardOptionsFragment's
 * proceed button. Any other mode enables or disables CardDetailsFragment's pay action layout.
 * Pairing a mode with the other fragment type throws ClassCastException.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

public final class VisibilityEnableObserver implements Observer {
    // Selects which fragment and observed value this instance handles.
    public final int mode;

    public VisibilityEnableObserver(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final Fragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        if (i == 0) {
            if (((Boolean) obj).booleanValue()) {
                ImageView proceedButton = ((CardOptionsFragment) this.fragment).proceedButton;
                if (proceedButton != null) {
                    // True makes the button VISIBLE (0), and false makes it GONE (8), so it takes
                    // no space while hidden.
                    proceedButton.setVisibility(0);
                    return;
                }
                return;
            }
            ImageView proceedButton2 = ((CardOptionsFragment) this.fragment).proceedButton;
            if (proceedButton2 != null) {
                proceedButton2.setVisibility(8);
            }
        } else {
            if (((Boolean) obj).booleanValue()) {
                View payActionLayout = ((CardDetailsFragment) this.fragment).mPayActionLayout;
                if (payActionLayout != null) {
                    // True shows the pay action at full opacity and enabled. False dims it to half
                    // alpha and disables it, so its look and its clickability always change
                    // together.
                    payActionLayout.setAlpha(1.0f);
                }
                if (payActionLayout != null) {
                    payActionLayout.setEnabled(true);
                    return;
                }
                return;
            }
            View payActionLayout2 = ((CardDetailsFragment) this.fragment).mPayActionLayout;
            if (payActionLayout2 != null) {
                payActionLayout2.setAlpha(0.5f);
            }
            if (payActionLayout2 != null) {
                payActionLayout2.setEnabled(false);
            }
        }
    }
}
