// Stand-in for the PayU India SDK's bank entry: name, code, charge, down flag and verification modes.
package com.payu.india.Model;

import java.util.ArrayList;

public class q {
    public String b;
    public String c;
    public String v;
    public boolean w;
    public ArrayList<String> y;
}
