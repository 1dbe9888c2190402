// Stand-in for the PayU SDK's payment mode: a type with its options; equal by type and id.
package com.payu.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

public class PaymentMode implements Parcelable {
    private PaymentType type;
    private String paymentId;
    private String name;
    private String l1OptionSubText;
    private ArrayList<PaymentOption> optionDetail;
    private boolean offerAvailable;
    private boolean paymentModeDown;
    private boolean bankDown;

    public PaymentMode() {
    }

    public PaymentMode(PaymentType type) {
        this.type = type;
    }

    public PaymentType getType() {
        return type;
    }

    public void setType(PaymentType type) {
        this.type = type;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getL1OptionSubText() {
        return l1OptionSubText;
    }

    public void setL1OptionSubText(String l1OptionSubText) {
        this.l1OptionSubText = l1OptionSubText;
    }

    public ArrayList<PaymentOption> getOptionDetail() {
        return optionDetail;
    }

    public void setOptionDetail(ArrayList<PaymentOption> optionDetail) {
        this.optionDetail = optionDetail;
    }

    public boolean isOfferAvailable() {
        return offerAvailable;
    }

    public void setOfferAvailable(boolean offerAvailable) {
        this.offerAvailable = offerAvailable;
    }

    public boolean isPaymentModeDown() {
        return paymentModeDown;
    }

    public void setPaymentModeDown(boolean paymentModeDown) {
        this.paymentModeDown = paymentModeDown;
    }

    public boolean isBankDown() {
        return bankDown;
    }

    public void setBankDown(boolean bankDown) {
        this.bankDown = bankDown;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PaymentMode)) {
            return false;
        }
        PaymentMode other = (PaymentMode) o;
        return type == other.type && Objects.equals(paymentId, other.paymentId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, paymentId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type == null ? null : type.name());
        dest.writeString(paymentId);
        dest.writeString(name);
    }

    public static final Creator<PaymentMode> CREATOR = new Creator<PaymentMode>() {
        @Override
        public PaymentMode createFromParcel(Parcel in) {
            String type = in.readString();
            PaymentMode mode = new PaymentMode(type == null ? null : PaymentType.valueOf(type));
            mode.paymentId = in.readString();
            mode.name = in.readString();
            return mode;
        }

        @Override
        public PaymentMode[] newArray(int size) {
            return new PaymentMode[size];
        }
    };
}
