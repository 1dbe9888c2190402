// Stand-in for the PayU UI SDK's UPI screen.
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.payu.ui.viewmodel.VpaViewModel;

public class UpiFragment extends Fragment {
    public TextView vpaDescription;
    public View upiQrHolder;
    public ImageView setAsDefaultImageView;
    public VpaViewModel vpaViewModel;
}
