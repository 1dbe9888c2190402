// Stand-in for the PayU UI SDK's checkout screen (the checkout is not rebuilt).
package com.payu.ui.view.activities;

import android.app.Activity;
import android.view.View;

import com.payu.ui.viewmodel.j;

import java.util.ArrayList;

public class CheckoutActivity extends Activity {
    public View S;
    public j F;
    public ArrayList<Object> g0;
}
