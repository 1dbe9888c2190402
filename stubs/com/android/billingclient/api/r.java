// Stand-in for Play Billing's product query parameter: one product id
package com.android.billingclient.api;

public final class r {
    public final String a;

    public r(String a) {
        this.a = a;
    }
}
