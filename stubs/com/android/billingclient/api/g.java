// Stand-in for Play Billing's acknowledge-purchase response listener
package com.android.billingclient.api;

public interface g {
    void a(BillingResult billingResult);
}
