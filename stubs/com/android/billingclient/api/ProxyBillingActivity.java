// Stand-in for Play Billing's purchase screen host (the store's purchase screen is not rebuilt)
package com.android.billingclient.api;

import android.app.Activity;

public class ProxyBillingActivity extends Activity {
}
