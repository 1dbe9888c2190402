// Stand-in for the PayU UI SDK's UPI-input view model.
package com.payu.ui.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.payu.base.models.PaymentType;

public class VpaViewModel {
    public final MutableLiveData<Boolean> isVpaVerified = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showVerifyButton = new MutableLiveData<>();
    public final MutableLiveData<Boolean> showVpaError = new MutableLiveData<>();
    public final MutableLiveData<Boolean> vpaDescriptionVisible = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isInputValid = new MutableLiveData<>();
    public final MutableLiveData<String> vpaDescriptionText = new MutableLiveData<>();
    public final MutableLiveData<Integer> vpaDescriptionColor = new MutableLiveData<>();
    public PaymentType paymentType;
    public Context context;
}
