/*
 * LiveData observer for CardOptionsFragment whose behaviour is picked by mode. Mode 0 ignores the
 * value and asks the fragment to refresh its layout. Any other mode treats the value as the list
 * of payment modes and builds a new PaymentModeAdapter for the fragment's payment-modes
 * RecyclerView.
 */
package com.payu.ui.view.fragments;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.ui.model.adapters.PaymentModeAdapter;

import java.util.ArrayList;

public final class AdapterListObserver implements Observer {
    // Selects which of the fragment's observed values this instance handles.
    public final int mode;

    public AdapterListObserver(CardOptionsFragment cardOptionsFragment, int mode) {
        this.mode = mode;
        this.fragment = cardOptionsFragment;
    }

    public final CardOptionsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                this.fragment.refreshLayout();
                return;
            default:
                // A null list leaves the current adapter untouched. A non-null list always
                // replaces fragment.paymentModeAdapter, and that adapter is attached only if the
                // RecyclerView has already been bound.
                ArrayList arrayList = (ArrayList) obj;
                if (arrayList != null) {
                    CardOptionsFragment cardOptionsFragment = this.fragment;
                    cardOptionsFragment.paymentModeAdapter = new PaymentModeAdapter(cardOptionsFragment.getActivity(), this.fragment, arrayList);
                    RecyclerView paymentModesList = this.fragment.paymentModesList;
                    if (paymentModesList != null) {
                        paymentModesList.setAdapter(this.fragment.paymentModeAdapter);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
