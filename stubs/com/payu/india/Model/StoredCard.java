// Stand-in for the PayU India SDK's stored card.
package com.payu.india.Model;

public class StoredCard {
    public String d;
    public String e;
    public String w;
    public String x;
    public String y;
    public String z;
    public String A;
    public String B;
    public String D;
}
