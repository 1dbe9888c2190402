/*
 * Observer for SavedCardsFragment. In mode 0 it writes the value into the subtitle text. In any
 * other mode it treats the value as a flag that hides the previous-cards holder.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class TextVisibilityObserver implements Observer {
    // Selects which of the fragment's observed values this instance handles.
    public final int mode;

    public TextVisibilityObserver(SavedCardsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final SavedCardsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                TextView subTitleText = this.fragment.mSubTitleText;
                if (subTitleText != null) {
                    // A null string is passed through to setText, which leaves the subtitle empty.
                    subTitleText.setText(str);
                    return;
                }
                return;
            default:
                // The flag is inverted: true makes the holder GONE (8), and false makes it VISIBLE
                // (0).
                if (((Boolean) obj).booleanValue()) {
                    View previousCardsHolder = this.fragment.mPreviousCardsHolder;
                    if (previousCardsHolder != null) {
                        previousCardsHolder.setVisibility(8);
                        return;
                    }
                    return;
                }
                View previousCardsHolder2 = this.fragment.mPreviousCardsHolder;
                if (previousCardsHolder2 != null) {
                    previousCardsHolder2.setVisibility(0);
                    return;
                }
                return;
        }
    }
}
