// Stand-in for the PayU UI SDK's layout view model: the sheet's height.
package com.payu.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

public class LayoutViewModel {
    public final MutableLiveData<Integer> heightLiveData = new MutableLiveData<>();

    public void updateHeight(Integer height) {
        heightLiveData.setValue(height);
    }
}
