// Stand-in for Play Billing's shared results (response codes as Play Billing defines them)
package com.android.billingclient.api;

public final class p {
    public static final BillingResult c = of(3, "Billing is unavailable");
    public static final BillingResult d = of(5, "SKU type can't be empty");
    public static final BillingResult e = of(-2, "Extra params are not supported");
    public static final BillingResult g = of(0, "");
    public static final BillingResult h = of(-1, "Service disconnected");
    public static final BillingResult i = of(-3, "Timeout");
    public static final BillingResult j = of(-2, "Subscriptions are not supported");
    public static final BillingResult l = of(-2, "Multi-item purchases are not supported");
    public static final BillingResult m = of(-2, "Offer tokens are not supported");
    public static final BillingResult n = of(-2, "ProductDetails are not supported");
    public static final BillingResult o = of(-2, "Alternative billing is not supported");

    private static BillingResult of(int code, String message) {
        BillingResult result = new BillingResult();
        result.a_4 = code;
        result.b = message;
        return result;
    }
}
