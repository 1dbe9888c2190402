// Stand-in for the PayU UI SDK's card-options screen.
package com.payu.ui.view.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.ui.model.adapters.PaymentModeAdapter;

public class CardOptionsFragment extends Fragment {
    public PaymentModeAdapter paymentModeAdapter;
    public RecyclerView paymentModesList;
    public ImageView proceedButton;
    public View cardsHolder;

    public void refreshLayout() {
        if (getView() != null) {
            getView().requestLayout();
        }
    }
}
