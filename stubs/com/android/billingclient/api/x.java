// Stand-in for Play Billing's product-details query: answers each asked id as a product of the asked type
package com.android.billingclient.api;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class x implements Callable<Object> {
    public final a client;
    public final String type;
    public final List<r> products;
    public final SkuDetailsResponseListener listener;

    public x(a client, String type, List<r> products, SkuDetailsResponseListener listener) {
        this.client = client;
        this.type = type;
        this.products = products;
        this.listener = listener;
    }

    @Override
    public Object call() throws Exception {
        List<SkuDetails> details = new ArrayList<>();
        for (r product : products) {
            details.add(new SkuDetails(new JSONObject().put("productId", product.a).put("type", type).toString()));
        }
        listener.onSkuDetailsResponse(p.g, details);
        return null;
    }
}
