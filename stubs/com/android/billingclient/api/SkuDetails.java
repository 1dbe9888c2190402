// Stand-in for Play Billing's SkuDetails: the product's JSON, its type and package name
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final JSONObject b;

    public SkuDetails(String json) throws JSONException {
        b = new JSONObject(json);
    }

    public String a() {
        return b.optString("type");
    }

    public String b() {
        return b.optString("packageName");
    }
}
