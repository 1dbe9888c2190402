// Stand-in for PayU CheckoutPro (the payment service is not rebuilt): asks for the hash, then answers unpaid unless a test's own call sets it paid
package com.payu.checkoutpro;

import android.app.Activity;

import com.payu.base.models.PayUPaymentParams;
import com.payu.ui.model.listeners.PayUCheckoutProListener;
import com.payu.ui.model.listeners.PayUHashGenerationListener;

import org.json.JSONObject;

import java.util.HashMap;

public final class PayUCheckoutPro {
    private static boolean paid;

    public static void setTestPaid(boolean value) {
        paid = value;
    }

    /**
     * Shows no checkout screen and contacts no server: it calls generateHash once, then reports
     * failure unless setTestPaid(true) was called. PayU's open starts its checkout screen instead.
     */
    public static void open(Activity activity, final PayUPaymentParams params, final PayUCheckoutProListener listener) {
        HashMap<String, String> request = new HashMap<>();
        request.put("hashName", "payment");
        request.put("hashString", params.getKey() + "|" + params.getTransactionId() + "|" + params.getAmount() + "|"
                + params.getProductInfo() + "|" + params.getFirstName() + "|" + params.getEmail() + "|||||||||||");
        listener.generateHash(request, new PayUHashGenerationListener() {
            @Override
            public void onHashGenerated(HashMap<String, String> hashes) {
                HashMap<String, Object> response = new HashMap<>();
                String status = paid ? "success" : "failure";
                response.put("payuResponse", "{\"txnid\":" + JSONObject.quote(params.getTransactionId())
                        + ",\"status\":\"" + status + "\"}");
                response.put("merchantResponse", status);
                if (paid) {
                    listener.onPaymentSuccess(response);
                } else {
                    listener.onPaymentFailure(response);
                }
            }
        });
    }
}
