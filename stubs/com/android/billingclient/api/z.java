// Stand-in for Play Billing's product-details query timeout
package com.android.billingclient.api;

public final class z implements Runnable {
    public final SkuDetailsResponseListener listener;

    public z(SkuDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onSkuDetailsResponse(p.i, null);
    }
}
