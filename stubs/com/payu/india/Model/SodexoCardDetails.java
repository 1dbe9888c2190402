// Stand-in for the PayU India SDK's Sodexo card details: number, balance and name.
package com.payu.india.Model;

public class SodexoCardDetails {
    public String b;
    public String c;
    public String d;
}
