// Stand-in for the PayU SDK's payment mode: a type with its options; equal by type and id.
package com.payu.base.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Objects;

public class PaymentMode implements Parcelable {
    public PaymentType type;
    public String paymentId;
    public String name;
    public String l1OptionSubText;
    public ArrayList<PaymentOption> optionDetail;
    public boolean isOfferAvailable;
    public boolean isPaymentModeDown;
    public boolean isBankDown;

    public PaymentMode() {
    }

    public PaymentMode(PaymentType type) {
        this.type = type;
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
