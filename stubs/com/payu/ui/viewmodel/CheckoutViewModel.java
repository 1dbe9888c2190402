// Stand-in for the PayU UI SDK's checkout view model.
package com.payu.ui.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.payu.base.models.PaymentMode;
import com.payu.ui.model.models.SavedCardsData;

import java.util.ArrayList;

public class CheckoutViewModel extends ViewModel {
    public final MutableLiveData<SavedCardsData> savedCardsLiveData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<PaymentMode>> quickOptionsLiveData = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<PaymentMode>> otherOptionsLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> siSummaryLiveData = new MutableLiveData<>();
    public final MutableLiveData<Fragment> fragmentLiveData = new MutableLiveData<>();

    public void loadFragment(Fragment fragment, Integer animation) {
        fragmentLiveData.setValue(fragment);
    }
}
