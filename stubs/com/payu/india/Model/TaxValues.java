// Stand-in for the PayU India SDK's per-mode tax values.
package com.payu.india.Model;

public class TaxValues {
    public String b;
    public String c;
    public String d;
    public String e;
    public String v;
    public String w;
    public String x;
    public String y;
    public String A;
    public String B;
}
