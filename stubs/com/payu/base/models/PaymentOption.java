// Stand-in for the PayU SDK's payment option: one bank, wallet, app or tenure.
package com.payu.base.models;

import java.util.ArrayList;

public class PaymentOption {
    private PaymentType paymentType;
    private String bankName;
    private boolean bankDown;
    private Double additionalCharge;
    private Double gst;
    private Object otherParams;
    private ArrayList<String> verificationModeList;
    private ArrayList<PaymentOption> optionList;
    private String subText;
    private CardBinInfo cardBinInfo;

    public PaymentType getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(PaymentType paymentType) {
        this.paymentType = paymentType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public boolean isBankDown() {
        return bankDown;
    }

    public void setBankDown(boolean bankDown) {
        this.bankDown = bankDown;
    }

    public Double getAdditionalCharge() {
        return additionalCharge;
    }

    public void setAdditionalCharge(Double additionalCharge) {
        this.additionalCharge = additionalCharge;
    }

    public Double getGst() {
        return gst;
    }

    public void setGst(Double gst) {
        this.gst = gst;
    }

    public Object getOtherParams() {
        return otherParams;
    }

    public void setOtherParams(Object otherParams) {
        this.otherParams = otherParams;
    }

    public ArrayList<String> getVerificationModeList() {
        return verificationModeList;
    }

    public void setVerificationModeList(ArrayList<String> verificationModeList) {
        this.verificationModeList = verificationModeList;
    }

    public ArrayList<PaymentOption> getOptionList() {
        return optionList;
    }

    public void setOptionList(ArrayList<PaymentOption> optionList) {
        this.optionList = optionList;
    }

    public String getSubText() {
        return subText;
    }

    public void setSubText(String subText) {
        this.subText = subText;
    }

    public CardBinInfo getCardBinInfo() {
        return cardBinInfo;
    }

    public void setCardBinInfo(CardBinInfo cardBinInfo) {
        this.cardBinInfo = cardBinInfo;
    }
}
