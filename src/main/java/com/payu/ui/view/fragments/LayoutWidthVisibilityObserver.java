/*
 * Serves three fragments, and mode decides both the fragment type and what the value means. Mode 0
 * sets the width of the CardOptionsFragment cards holder. Mode 1 shows or hides UpiFragment's
 * set-as-default image. Any other mode opens a BottomSheetFragment sheet. Because of the casts, a
 * mode paired with the wrong fragment type fails with ClassCastException.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

public final class LayoutWidthVisibilityObserver implements Observer {
    // Selects which fragment and observed value this instance handles.
    public final int mode;

    public LayoutWidthVisibilityObserver(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final Fragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                Integer num = (Integer) obj;
                View cardsHolder = ((CardOptionsFragment) this.fragment).cardsHolder;
                if (cardsHolder != null) {
                    // The width is written straight into the existing layout params without a
                    // requestLayout call, so it applies on the next layout pass. The Integer must
                    // be non-null because it is unboxed.
                    cardsHolder.getLayoutParams().width = num.intValue();
                }
                return;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    ImageView setAsDefaultImageView = ((UpiFragment) this.fragment).setAsDefaultImageView;
                    if (setAsDefaultImageView != null) {
                        setAsDefaultImageView.setVisibility(0);
                        return;
                    }
                    return;
                }
                ImageView setAsDefaultImageView2 = ((UpiFragment) this.fragment).setAsDefaultImageView;
                if (setAsDefaultImageView2 != null) {
                    setAsDefaultImageView2.setVisibility(8);
                    return;
                }
                return;
            default:
                Integer num2 = (Integer) obj;
                // The value is passed to showBottomSheet along with the verification-mode tag.
                BottomSheetFragment.showBottomSheet((BottomSheetFragment) this.fragment, num2, "VerificationMode_Bottom_Sheet_Tag");
                return;
        }
    }
}
