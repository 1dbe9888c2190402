// Stand-in for Play Billing's buy-intent request: the stand-in store completes the purchase and reports it
package com.android.billingclient.api;

import android.os.Bundle;

import org.json.JSONObject;

import java.util.Collections;
import java.util.concurrent.Callable;

public final class v implements Callable<Bundle> {
    public final a client;
    public final String sku;
    public final String skuType;

    public v(a client, String sku, String skuType) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
    }

    @Override
    public Bundle call() throws Exception {
        final Purchase purchase = new Purchase(new JSONObject().put("productId", sku)
                .put("purchaseToken", skuType + ":" + sku + ":" + System.currentTimeMillis()).toString());
        client.c.post(new Runnable() {
            @Override
            public void run() {
                client.listener.onPurchasesUpdated(p.g, Collections.singletonList(purchase));
            }
        });
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 0);
        return bundle;
    }
}
