// Stand-in for the PayU SDK's EMI payment option: a root, a bank or a tenure.
package com.payu.base.models;

public class EMIOption extends PaymentOption {
    private String bankShortName;
    private EmiType emiType;
    private boolean bankOption;
    private boolean eligible;
    private int minimumTxnAmount;
    private int maximumTxnAmount;
    private double emiValue;
    private int months;
    private double interestRate;
    private double interestCharged;

    public String getBankShortName() {
        return bankShortName;
    }

    public void setBankShortName(String bankShortName) {
        this.bankShortName = bankShortName;
    }

    public EmiType getEmiType() {
        return emiType;
    }

    public void setEmiType(EmiType emiType) {
        this.emiType = emiType;
    }

    public boolean isBankOption() {
        return bankOption;
    }

    public void setBankOption(boolean bankOption) {
        this.bankOption = bankOption;
    }

    public boolean isEligible() {
        return eligible;
    }

    public void setEligible(boolean eligible) {
        this.eligible = eligible;
    }

    public int getMinimumTxnAmount() {
        return minimumTxnAmount;
    }

    public void setMinimumTxnAmount(int minimumTxnAmount) {
        this.minimumTxnAmount = minimumTxnAmount;
    }

    public int getMaximumTxnAmount() {
        return maximumTxnAmount;
    }

    public void setMaximumTxnAmount(int maximumTxnAmount) {
        this.maximumTxnAmount = maximumTxnAmount;
    }

    public double getEmiValue() {
        return emiValue;
    }

    public void setEmiValue(double emiValue) {
        this.emiValue = emiValue;
    }

    public int getMonths() {
        return months;
    }

    public void setMonths(int months) {
        this.months = months;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public double getInterestCharged() {
        return interestCharged;
    }

    public void setInterestCharged(double interestCharged) {
        this.interestCharged = interestCharged;
    }
}
