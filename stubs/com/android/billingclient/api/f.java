// Stand-in for Play Billing's acknowledge-purchase parameters: the purchase token
package com.android.billingclient.api;

public final class f {
    public String a;
}
