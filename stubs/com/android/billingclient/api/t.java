// Stand-in for Play Billing's buy-intent request with extra parameters: handled as the plain request
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class t implements Callable<Bundle> {
    public final v request;

    public t(a client, int apiVersion, String sku, String skuType, d params, Bundle extras) {
        request = new v(client, sku, skuType);
    }

    @Override
    public Bundle call() throws Exception {
        return request.call();
    }
}
