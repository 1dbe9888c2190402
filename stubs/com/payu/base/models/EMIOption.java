// Stand-in for the PayU SDK's EMI payment option: a root, a bank or a tenure.
package com.payu.base.models;

public class EMIOption extends PaymentOption {
    public String bankShortName;
    public EmiType emiType;
    public boolean isBankOption;
    public boolean isEligible;
    public int minimumTxnAmount;
    public int maximumTxnAmount;
    public double emiValue;
    public int months;
    public double interestRate;
    public double interestCharged;
}
