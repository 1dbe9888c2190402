// Stand-in for the PayU SDK's card BIN details.
package com.payu.base.models;

public class CardBinInfo {
    public CardType cardType;
    public CardScheme cardScheme;
    public String cardCategory;
    public boolean isDomestic;
    public String binNumber;
    public Double additionalCharge;
    public Double gst;

    public void setCardCategory(String cardCategory) {
        this.cardCategory = cardCategory;
    }
}
