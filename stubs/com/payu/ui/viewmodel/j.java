// Stand-in for the PayU UI SDK's checkout state: convenience fee, GST amount and GST percent.
package com.payu.ui.viewmodel;

public class j {
    public String d_3;
    public String e_3;
    public String f_3;
}
