/*
 * Validates every edit in UpiFragment's input field through the fragment's VpaViewModel. After
 * each change it resets the verification, error and description state. Then, based on the view
 * model's payment type, it sets isInputValid: one type accepts any non-blank text and shows a
 * supported-VPA hint when SI params are present, and another accepts only a 10-digit number.
 * Nothing happens while the fragment has no view model.
 */
package com.payu.ui.view.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.PayUPaymentParams;
import com.payu.base.models.PayUSIParams;
import com.payu.base.models.PaymentType;
import com.payu.ui.R;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.viewmodel.VpaViewModel;

import java.util.regex.Pattern;

public final class PaymentInputTextWatcher implements TextWatcher {
    public final UpiFragment fragment;

    public PaymentInputTextWatcher(UpiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        VpaViewModel vpaViewModel = this.fragment.vpaViewModel;
        if (vpaViewModel != null) {
            String text = String.valueOf(editable);
            // Reset the input state on every edit before validating the new text.
            vpaViewModel.isVpaVerified.setValue(Boolean.FALSE);
            // A previously verified value must be verified again after any change, and the verify
            // button reappears each time.
            vpaViewModel.showVerifyButton.setValue(Boolean.TRUE);
            vpaViewModel.showVpaError.setValue(Boolean.FALSE);
            vpaViewModel.vpaDescriptionVisible.setValue(Boolean.FALSE);
            PaymentType paymentType = vpaViewModel.paymentType;
            if (paymentType != null) {
                switch (com.payu.ui.viewmodel.PaymentTypeSwitchMap.$SwitchMap$com$payu$base$models$PaymentType$$[paymentType.ordinal()]) {
                    case 1: {
                        BaseApiLayer apiLayer = SdkUiInitializer.INSTANCE.getApiLayer();
                        PayUPaymentParams payUPaymentParams;
                        PayUSIParams payUSIParams = null;
                        if (apiLayer != null && (payUPaymentParams = apiLayer.getPayUPaymentParams()) != null) {
                            payUSIParams = payUPaymentParams.getPayUSIParams();
                        }
                        // Any text with a non-whitespace character is valid here. For example, "
                        // a " passes and "   " fails.
                        vpaViewModel.isInputValid.setValue(kotlin.text.StringsKt.trim(text).toString().length() > 0);
                        // The hint is set after the reset above, so when SI params are present it
                        // reappears on every edit.
                        if (payUSIParams != null) {
                            vpaViewModel.vpaDescriptionText.setValue(vpaViewModel.context.getString(R.string.payu_vpa_supported_text));
                            vpaViewModel.vpaDescriptionVisible.setValue(Boolean.TRUE);
                            vpaViewModel.vpaDescriptionColor.setValue(R.color.payu_color_0065ff);
                        }
                        break;
                    }
                    case 2:
                        // matches() needs the whole text to fit: a first digit from 6 to 9
                        // followed by exactly nine digits. So "9876543210" passes, while
                        // "5876543210" and "98765" fail.
                        vpaViewModel.isInputValid.setValue(Pattern.compile("[6789][0-9]{9}?").matcher(text).matches());
                        break;
                    // Other payment types leave isInputValid unchanged after the reset.
                    default:
                        break;
                }
            }
        }
    }
}
