// Stand-in for Play Billing's BillingFlowParams
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.t;

import java.util.ArrayList;

public final class d {
    public boolean a;
    public String b, c, d;
    public int e;
    public t f;
    public ArrayList<SkuDetails> g;
    public boolean h;
}
