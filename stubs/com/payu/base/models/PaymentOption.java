// Stand-in for the PayU SDK's payment option: one bank, wallet, app or tenure.
package com.payu.base.models;

import java.util.ArrayList;

public class PaymentOption {
    public PaymentType paymentType;
    public String bankName;
    public boolean isBankDown;
    public Double additionalCharge;
    public Double gst;
    public Object otherParams;
    public ArrayList<String> verificationModeList;
    public ArrayList<PaymentOption> optionList;
    public String subText;
    private CardBinInfo cardBinInfo;

    public CardBinInfo getCardBinInfo() {
        return cardBinInfo;
    }

    public void setCardBinInfo(CardBinInfo cardBinInfo) {
        this.cardBinInfo = cardBinInfo;
    }
}
