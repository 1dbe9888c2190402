// Stand-in for the PayU India SDK's EMI entry: a bank with its tenures, or one tenure.
package com.payu.india.Model;

import java.util.ArrayList;

public class e {
    public String b;
    public String c;
    public String d;
    public String e;
    public String v;
    public String w;
    public String x;
    public String y;
    public String A;
    public boolean D;
    public ArrayList<e> z = new ArrayList<>();
}
