/*
 * Observer for CardDetailsFragment. In mode 0 it shows an EMI message string. In any other mode it
 * toggles the loading info view, VISIBLE (0) for true and GONE (8) for false.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class TextAndVisibilityObserver implements Observer {
    // Selects which of the fragment's observed values this instance handles.
    public final int mode;

    public TextAndVisibilityObserver(CardDetailsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final CardDetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        switch (i) {
            case 0:
                String str = (String) obj;
                // Null or empty messages are skipped rather than written, so the earlier EMI text
                // stays on screen. For example, a message followed by an empty string keeps the
                // message.
                boolean isEmpty = str == null || str.length() == 0;
                if (!isEmpty) {
                    TextView cardEmiMessageView = this.fragment.mCardEmiMessageView;
                    if (cardEmiMessageView != null) {
                        cardEmiMessageView.setText(str);
                        return;
                    }
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                // The flag is unboxed, so a null value is not a valid input here.
                if (bool.booleanValue()) {
                    View loadingInfo = this.fragment.mLoadingInfo;
                    if (loadingInfo != null) {
                        loadingInfo.setVisibility(0);
                        return;
                    }
                    return;
                }
                View loadingInfo2 = this.fragment.mLoadingInfo;
                if (loadingInfo2 != null) {
                    loadingInfo2.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
