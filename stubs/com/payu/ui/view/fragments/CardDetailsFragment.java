// Stand-in for the PayU UI SDK's card-details screen.
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.payu.ui.viewmodel.PaymentViewModel;

public class CardDetailsFragment extends Fragment {
    public TextView mPayButton;
    public View mCardNameHolder;
    public View mNameUnderlineView;
    public View mCategoryHolder;
    public View mSaveCardHolder;
    public View mInputView;
    public View mInfoLayout;
    public TextView mSaveCardText;
    public PaymentViewModel mPaymentViewModel;
    public EditText mCardNameEdit;
    public View mInfoHolder;
    public long mAnimationDuration;
    public boolean mIsFadingOut;
    public TextView mNoteTextView;
    public TextView mCardEmiMessageView;
    public View mLoadingInfo;
    public View mPayActionLayout;

    public void handleInputView(View inputView) {
        if (inputView != null) {
            inputView.requestFocus();
        }
    }
}
