// Stand-in for the PayU SDK's Sodexo card payment option.
package com.payu.base.models;

public class SodexoCardOption extends CardOption {
    private String cardNumber;
    private String nameOnCard;
    private String balance;
    private int fetchedStatus;

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public int getFetchedStatus() {
        return fetchedStatus;
    }

    public void setFetchedStatus(int fetchedStatus) {
        this.fetchedStatus = fetchedStatus;
    }
}
