/*
 * Pushes BottomSheetFragment state into its header views. In mode 0 the value is a drawable
 * resource id, applied as the left image's background. In any other mode the value is title text.
 * Each view is read from the fragment when the change arrives and skipped when null, so a change
 * that arrives before the views are bound is dropped, not queued.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.payu.ui.R;

public final class BackgroundAndTitleObserver implements Observer {
    // Selects which of the fragment's observed values this instance handles.
    public final int mode;

    public BackgroundAndTitleObserver(BottomSheetFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final BottomSheetFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                Integer num = (Integer) obj;
                View leftImageView = this.fragment.mLeftImageView;
                if (leftImageView != null) {
                    // The value must be non-null, because it is unboxed to an int resource id.
                    leftImageView.setBackgroundResource(num.intValue());
                    return;
                }
                return;
            default:
                String str = (String) obj;
                TextView titleTextView = this.fragment.mTitleTextView;
                if (titleTextView != null) {
                    titleTextView.setText(str);
                }
                // Setting the title also forces its colour to the payu_color_0065ff resource and
                // makes it VISIBLE (0), so a hidden title appears as soon as any string arrives,
                // even a null one.
                TextView titleTextView2 = this.fragment.mTitleTextView;
                if (titleTextView2 != null) {
                    titleTextView2.setTextColor(androidx.core.content.ContextCompat.getColor(this.fragment.getContext(), R.color.payu_color_0065ff));
                }
                View titleTextView3 = this.fragment.mTitleTextView;
                if (titleTextView3 != null) {
                    titleTextView3.setVisibility(0);
                    return;
                }
                return;
        }
    }
}
