// Stand-in for Play Billing's product details parameters of a purchase flow
package com.android.billingclient.api;

public final class c {
}
