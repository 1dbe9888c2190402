// Stand-in for the PayU SDK's payment types.
package com.payu.base.models;

public enum PaymentType {
    CARD, NB, UPI, UPI_INTENT, WALLET, EMI, NEFTRTGS, SODEXO, L1_OPTION
}
