/*
 * Turns three boolean streams into pay-form UI state for CardDetailsFragment, picked by mode. In
 * mode 0 a true flag disables the pay button, dims the pay button, category and save-card rows to
 * half alpha and clears the button text, while false restores full alpha. In mode 1 a true value
 * hands the fragment's current input view to handleInputView. Any other mode highlights the info
 * layout and recolours the save-card text when the value is true.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.ui.R;

public final class ButtonStateObserver implements Observer {
    // Selects which of the fragment's observed values this instance handles.
    public final int mode;

    public ButtonStateObserver(CardDetailsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final CardDetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        if (i == 0) {
            Boolean bool = (Boolean) obj;
            View payButton = this.fragment.mPayButton;
            if (payButton != null) {
                // Enabled is the inverse of the flag, so true locks the pay button and false
                // unlocks it, in both branches below.
                payButton.setEnabled(!bool.booleanValue());
            }
            // On the true path the name holder goes back to the plain edit-text background and its
            // underline is set GONE (8) before the rows are dimmed.
            if (bool.booleanValue()) {
                View cardNameHolder = this.fragment.mCardNameHolder;
                if (cardNameHolder != null) {
                    cardNameHolder.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext);
                }
                View nameUnderlineView = this.fragment.mNameUnderlineView;
                if (nameUnderlineView != null) {
                    nameUnderlineView.setVisibility(8);
                }
                View payButton2 = this.fragment.mPayButton;
                if (payButton2 != null) {
                    payButton2.setAlpha(0.5f);
                }
                View categoryHolder = this.fragment.mCategoryHolder;
                if (categoryHolder != null) {
                    categoryHolder.setAlpha(0.5f);
                }
                View saveCardHolder = this.fragment.mSaveCardHolder;
                if (saveCardHolder != null) {
                    saveCardHolder.setAlpha(0.5f);
                }
                TextView payText = this.fragment.mPayButton;
                if (payText != null) {
                    payText.setText(null);
                    return;
                }
                return;
            }
            // The false path restores alpha only. It does not reset the button text, the name
            // holder background or the underline that the true path changed.
            View payButton3 = this.fragment.mPayButton;
            if (payButton3 != null) {
                payButton3.setAlpha(1.0f);
            }
            View saveCardHolder2 = this.fragment.mSaveCardHolder;
            if (saveCardHolder2 != null) {
                saveCardHolder2.setAlpha(1.0f);
            }
            View categoryHolder2 = this.fragment.mCategoryHolder;
            if (categoryHolder2 != null) {
                categoryHolder2.setAlpha(1.0f);
            }
        } else if (i == 1) {
            // A false value is ignored in this mode.
            if (((Boolean) obj).booleanValue()) {
                CardDetailsFragment cardDetailsFragment = this.fragment;
                cardDetailsFragment.handleInputView(cardDetailsFragment.mInputView);
            }
        } else {
            if (((Boolean) obj).booleanValue()) {
                View infoLayout = this.fragment.mInfoLayout;
                if (infoLayout != null) {
                    infoLayout.setBackgroundResource(R.drawable.payu_rounded_corner_image_for_edittext_highlighted);
                }
                // The colour lookup needs a Context, so the text colour is left as it is while the
                // fragment is detached. A false value changes nothing in this mode.
                if (this.fragment.getContext() != null) {
                    TextView saveCardText = this.fragment.mSaveCardText;
                    if (saveCardText != null) {
                        saveCardText.setTextColor(androidx.core.content.ContextCompat.getColor(this.fragment.getContext(), R.color.payu_color_0d1b2e));
                    }
                }
            }
        }
    }
}
