// Stand-in for the PayU UI SDK's saved-cards screen.
package com.payu.ui.view.fragments;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.payu.ui.viewmodel.LayoutViewModel;

public class SavedCardsFragment extends Fragment {
    public TextView mSubTitleText;
    public View mPreviousCardsHolder;
    public ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener;
    public boolean mShouldHideAddCard;
    public LayoutViewModel mLayoutViewModel;
    public View mSavedCardsHolder;
}
