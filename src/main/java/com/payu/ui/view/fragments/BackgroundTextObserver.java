/*
 * Handles the right side of BottomSheetFragment the same way the left-side observer does. Mode 0
 * takes a drawable resource id and sets it as the right image's background. Any other mode takes a
 * string and writes it to the right text view.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class BackgroundTextObserver implements Observer {
    // Selects which of the fragment's observed values this instance handles.
    public final int mode;

    public BackgroundTextObserver(BottomSheetFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final BottomSheetFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                Integer num = (Integer) obj;
                View rightImageView = this.fragment.mRightImageView;
                if (rightImageView != null) {
                    // The resource id is unboxed, so it must be non-null. With no bound image the
                    // change is dropped.
                    rightImageView.setBackgroundResource(num.intValue());
                    return;
                }
                return;
            default:
                String str = (String) obj;
                TextView rightTextView = this.fragment.mRightTextView;
                if (rightTextView != null) {
                    rightTextView.setText(str);
                    return;
                }
                return;
        }
    }
}
