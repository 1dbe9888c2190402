// Stand-in for the PayU UI SDK's bottom sheet (not rebuilt: showing it does nothing).
package com.payu.ui.view.fragments;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class BottomSheetFragment extends Fragment {
    public ImageView mLeftImageView;
    public TextView mTitleTextView;
    public ImageView mRightImageView;
    public TextView mRightTextView;

    public static void showBottomSheet(BottomSheetFragment fragment, Integer mode, String tag) {
    }
}
