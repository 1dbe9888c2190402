/*
 * Sells history subscriptions in three tiers (bronze, silver, gold). A tier tap copies that tier's
 * stored amount and subscription id into subscriptionManager and then calls startPayment. Users
 * whose country code is "91" pay through PayU Checkout Pro. Everyone else goes through Google Play
 * Billing: a billing client is connected in onCreate (or rebuilt in startPayment),
 * launchBillingFlow queries the "subid" preference as a "subs" item, builds flow params and a
 * request bundle, fetches a buy intent and starts ProxyBillingActivity, and onPurchasesUpdated
 * passes each returned purchase token back to the client. showSuccessDialog turns the stored
 * history type into a subscription flag and opens Tools_ShowHistoryActivity, while onCreate also
 * fills a horizontally scrolling list of paid users from stored JSON.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.Details;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.p;
import com.android.billingclient.api.u;
import com.android.billingclient.api.v;
import com.android.billingclient.api.x;
import com.android.billingclient.api.y;
import com.android.billingclient.api.z;
import com.google.android.gms.internal.play_billing.r;
import com.google.android.gms.internal.play_billing.t;
import com.payu.base.models.PayUPaymentParams;
import com.payu.checkoutpro.PayUCheckoutPro;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent.Tools_TermsAndConditionActivity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.New.UserPreferences;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.GetModel.EmptyCallDetails;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.Adpt.CallHistoryAdapter;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class Tools_PackageActivity extends AppCompatActivity implements View.OnClickListener, PurchasesUpdatedListener {
    /**
     * Created in onCreate only on the non-"91" branch, so it stays null for "91" users, whose
     * payment path never reads it. startPayment replaces it with a new instance whenever u()
     * returns false. Every instance is built with this activity as the PurchasesUpdatedListener.
     */
    public com.android.billingclient.api.a billingClient;
    public ImageView btnBronze, btnSilver, btnGold;
    /**
     * Set to this at the start of onCreate; used as the Context for intents, the banner and
     * UserPreferences.
     */
    public Tools_PackageActivity activity;
    /**
     * Built in onCreate. getCountryCode picks the payment route and button images, and getType
     * picks the title and which flag showSuccessDialog sets.
     */
    public UserPreferences subscriptionManager;
    public TextView txtTandC, txtTitle;
    public RecyclerView rvRecentPayment;
    /**
     * Filled once in onCreate from the "PaidUser" preference, shuffled, then handed to
     * CallHistoryAdapter.
     */
    public ArrayList<EmptyCallDetails> listPaidUser = new ArrayList<EmptyCallDetails>();

    /**
     * The dialog is not cancelable, so OK is the only way out. Each of the four known types writes
     * one boolean preference with commit, which stores it synchronously before the next screen
     * starts. An unrecognised type writes no flag but still navigates. finish removes this screen
     * from the back stack.
     */
    public final void showSuccessDialog() {
        new AlertDialog.Builder(Tools_PackageActivity.this).setCancelable(false).setMessage("Success")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Example: type "SMS" sets only "smsSubscribe". The combined type
                        // "Call,Whatsapp Chat & SMS" sets "isSubscribe" rather than the three
                        // single flags.
                        if (subscriptionManager.getType().equals("Call")) {
                            UserPreferences.sharedPreferences.edit().putBoolean("callSubscribe", true).commit();
                        } else if (subscriptionManager.getType().equals("Whatsapp Chat")) {
                            UserPreferences.sharedPreferences.edit().putBoolean("wapSubscribe", true).commit();
                        } else if (subscriptionManager.getType().equals("SMS")) {
                            UserPreferences.sharedPreferences.edit().putBoolean("smsSubscribe", true).commit();
                        } else if (subscriptionManager.getType().equals("Call,Whatsapp Chat & SMS")) {
                            UserPreferences.sharedPreferences.edit().putBoolean("isSubscribe", true).commit();
                        }
                        startActivity(new Intent(activity, Tools_ShowHistoryActivity.class));
                        finish();
                    }
                }).show();
    }

    /**
     * Routes the payment by country code. "91" opens PayU with values from preferences. Any other
     * code uses billingClient, launching directly when u() returns true.
     */
    public final void startPayment() {
        if (subscriptionManager.getCountryCode().equals("91")) {
            // Amount comes from the "amount" preference and email from "email_id", both "" when
            // absent. The first name is left empty. The transaction id is the current time in
            // milliseconds, so each tap gets a new id.
            PayUPaymentParams.Builder payUPaymentParams = new PayUPaymentParams.Builder()
                    .setAmount(UserPreferences.sharedPreferences.getString("amount", ""))
                    .setIsProduction(true)
                    .setProductInfo("Callhistory")
                    .setKey("YOUR_PAYU_MERCHANT_KEY")
                    .setPhone(subscriptionManager.getPhoneNumber())
                    .setTransactionId(String.valueOf(System.currentTimeMillis())).setFirstName("")
                    .setEmail(UserPreferences.sharedPreferences.getString("email_id", ""))
                    .setSurl("https://payuresponse.firebaseapp.com/success")
                    .setFurl("https://payuresponse.firebaseapp.com/failure");

            // The result of the checkout is delivered to a PaymentListener built with this
            // activity.
            PayUCheckoutPro.open(this, payUPaymentParams.build(), new PaymentListener(Tools_PackageActivity.this));
        } else {
            // When u() returns false, a fresh client is created and v() is called with a
            // BillingListener bound to this activity. launchBillingFlow is not called on that
            // branch.
            if (billingClient.u()) {
                launchBillingFlow();
            } else {
                // Same constructor arguments as onCreate, so purchase results still come to
                // onPurchasesUpdated on this activity.
                billingClient = new com.android.billingclient.api.a(true, this, this);
                billingClient.v(new BillingListener(Tools_PackageActivity.this));
            }
        }
    }

    /**
     * Queries the single SKU from the "subid" preference as type "subs". The response listener
     * then validates the result, builds a flow-params object and requests a buy intent from the
     * client. Each failure ends in a toast or in a client.x call carrying a p constant, and
     * nothing further happens.
     */
    public final void launchBillingFlow() {
        ArrayList<String> skuList = new ArrayList<>();
        // A missing "subid" yields "", which the loop further down rejects with
        // IllegalArgumentException("SKU must be set.") whenever u() returns true.
        skuList.add(UserPreferences.sharedPreferences.getString("subid", ""));
        List<String> skus = new ArrayList<>(skuList);
        // Example: u() true and billingClient.h true gives p.g; h false gives p.j; u() false gives
        // p.h. Only a result whose a_4 is 0 lets the query run.
        BillingResult result = billingClient.u() ? billingClient.h ? p.g : p.j : p.h;
        if (result.a_4 != 0) {
            // Any non-zero a_4 ends here with this toast; no query is sent.
            Toast.makeText(getApplicationContext(), "Sorry Subscription not Supported. Please Update Play Store", Toast.LENGTH_SHORT).show();
        } else {
            // The listener runs either synchronously (u() false, or a null future from A) or when
            // the submitted x task completes. Its body therefore runs on whichever thread delivers
            // that result.
            SkuDetailsResponseListener listener = new SkuDetailsResponseListener() {
                @Override
                public void onSkuDetailsResponse(BillingResult result, List<SkuDetails> list) {
                    // Three outcomes: a_4 0 with a non-empty list proceeds; a null or empty list
                    // shows "Item not Found"; a non-zero a_4 shows its b message.
                    if (result.a_4 == 0) {
                        if (list != null && list.size() > 0) {
                            // Only the first returned entry is used, so skuDetailsList holds
                            // exactly one element from here on.
                            SkuDetails skuDetails = list.get(0);
                            ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                            skuDetailsList.add(skuDetails);
                            if (skuDetailsList.isEmpty()) {
                                throw new IllegalArgumentException("Details of the products must be provided.");
                            }
                            if (skuDetailsList.contains(null)) {
                                throw new IllegalArgumentException("SKU cannot be null.");
                            }
                            if (skuDetailsList.size() > 1) {
                                SkuDetails firstDetails = skuDetailsList.get(0);
                                String type = firstDetails.a();
                                int size = skuDetailsList.size();
                                for (int i = 0; i < size; i++) {
                                    SkuDetails other = skuDetailsList.get(i);
                                    if (!type.equals("play_pass_subs") && !other.a().equals("play_pass_subs")
                                            && !type.equals(other.a())) {
                                        throw new IllegalArgumentException("SKUs should have the same type.");
                                    }
                                }
                                String packageName = firstDetails.b();
                                int size2 = skuDetailsList.size();
                                for (int i2 = 0; i2 < size2; i2++) {
                                    SkuDetails other = skuDetailsList.get(i2);
                                    if (!type.equals("play_pass_subs") && !other.a().equals("play_pass_subs")
                                            && !packageName.equals(other.b())) {
                                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                                    }
                                }
                            }
                            // Flow params derived from that one SKU. a is true exactly when its
                            // b() string is non-empty. b, c, d stay null, e is 0, h is false, and
                            // g holds the single SkuDetails.
                            com.android.billingclient.api.d flowParams = new com.android.billingclient.api.d();
                            flowParams.a = !skuDetailsList.get(0).b().isEmpty();
                            flowParams.b = null;
                            flowParams.d = null;
                            flowParams.c = null;
                            flowParams.e = 0;
                            flowParams.g = new ArrayList<>(skuDetailsList);
                            flowParams.h = false;
                            r emptyIterator = t.c;
                            flowParams.f = com.google.android.gms.internal.play_billing.b.v;

                            // Launches the purchase screen for the queried subscription
                            com.android.billingclient.api.a client = billingClient;
                            // Checked again because the client may have changed between the query
                            // and this callback. u() false reports p.h through client.x and stops.
                            if (!client.u()) {
                                client.x(p.h);
                            } else {
                                ArrayList<SkuDetails> skuDetailsParams = new ArrayList<>();
                                skuDetailsParams.addAll(flowParams.g);
                                t productDetailsParamsList = flowParams.f;
                                Iterator<SkuDetails> iterator = skuDetailsParams.iterator();
                                // g has one element, so firstSku is never null here. firstProduct
                                // is null whenever f yields no elements.
                                SkuDetails firstSku = iterator.hasNext() ? iterator.next() : null;
                                r productIterator = (r) productDetailsParamsList.listIterator(0);
                                com.android.billingclient.api.c firstProduct = (com.android.billingclient.api.c) (productIterator.hasNext()
                                        ? productIterator.next() : null);
                                // The product id is read from the raw JSON held in firstSku.b, and
                                // an absent key gives "".
                                String sku = firstSku.b.optString("productId");
                                String skuType = firstSku.a();
                                // With the values set above, only a can be true. Example: b()
                                // returns a non-empty package name, a is true, hasExtraParams is
                                // true, and the branch below then needs client.j or reports p.e.
                                boolean hasExtraParams = flowParams.h || flowParams.b != null || flowParams.d != null
                                        || flowParams.e != 0 || flowParams.a;
                                // Capability checks in fixed order. The first that fails logs its
                                // message, passes its own p constant to client.x and ends the
                                // launch. Only when all pass does the request get built.
                                if (skuType.equals("subs") && !client.h) {
                                    com.google.android.gms.internal.play_billing.i.f("BillingClient",
                                            "Current client doesn't support subscriptions.");
                                    client.x(p.j);
                                } else if (hasExtraParams && !client.j) {
                                    com.google.android.gms.internal.play_billing.i.f("BillingClient",
                                            "Current client doesn't support extra params for buy intent.");
                                    client.x(p.e);
                                } else if (skuDetailsParams.size() > 1 && !client.o) {
                                    com.google.android.gms.internal.play_billing.i.f("BillingClient",
                                            "Current client doesn't support multi-item purchases.");
                                    client.x(p.l);
                                } else if (!productDetailsParamsList.isEmpty() && !client.p_2) {
                                    com.google.android.gms.internal.play_billing.i.f("BillingClient",
                                            "Current client doesn't support purchases with ProductDetails.");
                                    client.x(p.n);
                                } else {
                                    // When client.r is true, client.j must also be true; otherwise
                                    // p.o is reported.
                                    boolean alternativeBilling = client.r;
                                    if (alternativeBilling && !client.j) {
                                        com.google.android.gms.internal.play_billing.i.f("BillingClient",
                                                "Current client doesn't support alternative billing.");
                                        client.x(p.o);
                                    } else {
                                        Activity launchActivity = Tools_PackageActivity.this;
                                        Future future;
                                        // With client.j the request is a t task carrying the
                                        // bundle and an API level. Without it, a v task gets only
                                        // the sku and its type.
                                        if (client.j) {
                                            boolean pendingPurchasesSupported = client.k;
                                            boolean pendingPurchasesEnabled = client.q;
                                            String libraryVersion = client.b;
                                            int libraryConstant = com.google.android.gms.internal.play_billing.i.a;
                                            Bundle bundle = new Bundle();
                                            bundle.putString("playBillingLibraryVersion", libraryVersion);
                                            int prorationMode = flowParams.e;
                                            if (prorationMode != 0) {
                                                bundle.putInt("prorationMode", prorationMode);
                                            }
                                            if (!TextUtils.isEmpty(flowParams.b)) {
                                                bundle.putString("accountId", flowParams.b);
                                            }
                                            if (!TextUtils.isEmpty(flowParams.d)) {
                                                bundle.putString("obfuscatedProfileId", flowParams.d);
                                            }
                                            if (flowParams.h) {
                                                bundle.putBoolean("vr", true);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putStringArrayList("skusToReplace",
                                                        new ArrayList<>(Arrays.asList(new String[]{null})));
                                            }
                                            if (!TextUtils.isEmpty(flowParams.c)) {
                                                bundle.putString("oldSkuPurchaseToken", flowParams.c);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("oldSkuPurchaseId", null);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("paymentsPurchaseParams", null);
                                            }
                                            // Pending purchases are enabled only when both
                                            // client.k and client.q are true.
                                            if (pendingPurchasesSupported && pendingPurchasesEnabled) {
                                                bundle.putBoolean("enablePendingPurchases", true);
                                            }
                                            if (alternativeBilling) {
                                                bundle.putBoolean("enableAlternativeBilling", true);
                                            }
                                            // One entry per SKU goes into each parallel list,
                                            // empty values included, so index i refers to the same
                                            // SKU in every list. A list is put into the bundle
                                            // only if at least one entry is non-empty or non-zero;
                                            // the token list collects only non-empty tokens.
                                            if (!skuDetailsParams.isEmpty()) {
                                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                                ArrayList<String> offerIds = new ArrayList<>();
                                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                                ArrayList<String> serializedDocids = new ArrayList<>();
                                                boolean hasOfferIdToken = false;
                                                boolean hasOfferId = false;
                                                boolean hasOfferType = false;
                                                boolean hasSerializedDocid = false;
                                                for (SkuDetails details : skuDetailsParams) {
                                                    if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                                        skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                                                    }
                                                    String offerIdToken = details.b.optString("offerIdToken");
                                                    // Falls back to the "offer_id_token" key when
                                                    // "offerIdToken" is empty or absent.
                                                    if (offerIdToken.isEmpty()) {
                                                        offerIdToken = details.b.optString("offer_id_token");
                                                    }
                                                    String offerId = details.b.optString("offer_id");
                                                    // optInt gives 0 for a missing key, and 0 is treated
                                                    // as no offer type.
                                                    int offerType = details.b.optInt("offer_type");
                                                    String serializedDocid = details.b.optString("serializedDocid");
                                                    offerIdTokens.add(offerIdToken);
                                                    hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                                    offerIds.add(offerId);
                                                    hasOfferId |= !TextUtils.isEmpty(offerId);
                                                    offerTypes.add(Integer.valueOf(offerType));
                                                    hasOfferType |= offerType != 0;
                                                    hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                                    serializedDocids.add(serializedDocid);
                                                }
                                                if (!skuDetailsTokens.isEmpty()) {
                                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                }
                                                if (hasOfferIdToken) {
                                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                }
                                                if (hasOfferId) {
                                                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                                }
                                                if (hasOfferType) {
                                                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                                }
                                                if (hasSerializedDocid) {
                                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                                }
                                                // SKUs after the first are sent as additionalSkus
                                                // with matching types. With the single SKU used
                                                // here, this block is skipped.
                                                if (skuDetailsParams.size() > 1) {
                                                    ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsParams.size() - 1);
                                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsParams.size() - 1);
                                                    for (int i2 = 1; i2 < skuDetailsParams.size(); i2++) {
                                                        additionalSkus.add(skuDetailsParams.get(i2).b.optString("productId"));
                                                        additionalSkuTypes.add(skuDetailsParams.get(i2).a());
                                                    }
                                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                }
                                            } else {
                                                ArrayList<String> additionalSkus = new ArrayList<>(productDetailsParamsList.size() - 1);
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetailsParamsList.size() - 1);
                                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                                if (productDetailsParamsList.size() > 0) {
                                                    com.android.billingclient.api.c productParams = (com.android.billingclient.api.c) productDetailsParamsList.get(0);
                                                    throw null;
                                                }
                                                bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                if (!skuDetailsTokens.isEmpty()) {
                                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                }
                                                if (!additionalSkus.isEmpty()) {
                                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                }
                                            }
                                            // Any offer-token list in the bundle requires
                                            // client.m. Without it p.m is reported and the launch
                                            // returns before a buy intent is requested.
                                            if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !client.m) {
                                                client.x(p.m);
                                                return;
                                            }
                                            boolean hasSkuPackageName;
                                            // A non-empty package name from the first SKU is sent
                                            // as skuPackageName and later raises the API level to
                                            // 15 when client.n is true.
                                            if (!TextUtils.isEmpty(firstSku.b())) {
                                                bundle.putString("skuPackageName", firstSku.b());
                                                hasSkuPackageName = true;
                                            } else {
                                                if (firstProduct != null) {
                                                    throw null;
                                                }
                                                hasSkuPackageName = false;
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                bundle.putString("accountName", null);
                                            }
                                            // A PROXY_PACKAGE extra on this activity's own launch
                                            // intent is forwarded with that package's versionName.
                                            // "package not found" is sent when PackageManager
                                            // cannot resolve it, and a null intent is only logged.
                                            Intent intent = launchActivity.getIntent();
                                            if (intent == null) {
                                                com.google.android.gms.internal.play_billing.i.f("BillingClient",
                                                        "Activity's intent is null.");
                                            } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                                String proxyPackage = intent.getStringExtra("PROXY_PACKAGE");
                                                bundle.putString("proxyPackage", proxyPackage);
                                                try {
                                                    bundle.putString("proxyPackageVersion",
                                                            client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                } catch (PackageManager.NameNotFoundException e) {
                                                    bundle.putString("proxyPackageVersion", "package not found");
                                                }
                                            }
                                            // First match wins. Example: client.p_2 false,
                                            // client.n true and a non-empty skuPackageName give
                                            // 15. With neither of those, client.k gives 9, and
                                            // otherwise h selects 7 or 6.
                                            int apiVersion;
                                            if (client.p_2 && !productDetailsParamsList.isEmpty()) {
                                                apiVersion = 17;
                                            } else if (client.n && hasSkuPackageName) {
                                                apiVersion = 15;
                                            } else if (client.k) {
                                                apiVersion = 9;
                                            } else {
                                                apiVersion = flowParams.h ? 7 : 6;
                                            }
                                            // A submits the task with a 5000 ms limit. The get
                                            // below waits up to another 5000 ms, blocking the
                                            // thread running this callback.
                                            future = client.A(new com.android.billingclient.api.t(client, apiVersion, sku, skuType, flowParams, bundle),
                                                    5000L, null, client.c);
                                        } else {
                                            future = client.A(new v(client, sku, skuType), 5000L, null, client.c);
                                        }
                                        try {
                                            // The response code and debug message are read out of
                                            // the returned bundle. A non-zero code is wrapped in a
                                            // new BillingResult and passed to client.x, and no
                                            // purchase screen opens.
                                            Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                            int responseCode = com.google.android.gms.internal.play_billing.i.a(buyIntentBundle,
                                                    "BillingClient");
                                            String debugMessage = com.google.android.gms.internal.play_billing.i.d(buyIntentBundle,
                                                    "BillingClient");
                                            if (responseCode != 0) {
                                                com.google.android.gms.internal.play_billing.i.f("BillingClient",
                                                        "Unable to buy item, Error response code: " + responseCode);
                                                BillingResult errorResult = new BillingResult();
                                                errorResult.a_4 = responseCode;
                                                errorResult.b = debugMessage;
                                                client.x(errorResult);
                                                return;
                                            }
                                            // The buy intent's PendingIntent is handed to
                                            // ProxyBillingActivity, started from this activity.
                                            Intent intent = new Intent(launchActivity, ProxyBillingActivity.class);
                                            intent.putExtra("BUY_INTENT",
                                                    (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                            launchActivity.startActivity(intent);
                                        } catch (TimeoutException | CancellationException e) {
                                            com.google.android.gms.internal.play_billing.i.g("BillingClient",
                                                    "Time out while launching billing flow. Try to reconnect", e);
                                            client.x(p.i);
                                            return;
                                        } catch (Exception e) {
                                            com.google.android.gms.internal.play_billing.i.g("BillingClient",
                                                    "Exception while launching billing flow. Try to reconnect", e);
                                            client.x(p.h);
                                            return;
                                        }
                                        BillingResult okResult = p.g;
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Item not Found", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), " Error " + result.b, Toast.LENGTH_SHORT).show();
                    }
                }
            };
            // When u() is false, the listener is told p.h directly. Otherwise each SKU is wrapped
            // in an r and an x task is submitted with a 30000 ms limit and z(listener) as its
            // second callback. A null future from A makes the listener receive y() instead.
            if (!billingClient.u()) {
                listener.onSkuDetailsResponse(p.h, null);
            } else if (!TextUtils.isEmpty("subs")) {
                ArrayList arrayList = new ArrayList();
                for (String str : skus) {
                    // An empty SKU string, such as a missing "subid" preference, stops the query
                    // with this exception before anything is submitted.
                    if (TextUtils.isEmpty(str)) {
                        throw new IllegalArgumentException("SKU must be set.");
                    }
                    arrayList.add(new com.android.billingclient.api.r(str));
                }
                if (billingClient.A(new x(billingClient, "subs", arrayList, listener), 30000L, new z(listener), billingClient.w()) == null) {
                    listener.onSkuDetailsResponse(billingClient.y(), null);
                }
            } else {
                com.google.android.gms.internal.play_billing.i.f("BillingClient", "Please fix the input params. SKU type can't be empty.");
                listener.onSkuDetailsResponse(p.d, null);
            }
        }
    }

    /**
     * Response handling: a_4 0 with a non-null list sends each purchase's token to the client; a_4
     * 1 shows "Purchase Canceled"; any other case, including a_4 0 with a null list, shows the
     * error toast with b.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        int responseCode = billingResult.a_4;
        if (responseCode == 0 && list != null) {
            for (Purchase purchase : list) {
                JSONObject purchaseJson = purchase.c;
                // Reads "token" from the purchase JSON, falling back to "purchaseToken". When
                // neither key exists, optString yields "".
                String x = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                if (x == null) {
                    throw new IllegalArgumentException("Purchase token must be set");
                }
                com.android.billingclient.api.f fVar = new com.android.billingclient.api.f();
                fVar.a = x;
                // A new BillingResultListener bound to this activity receives the outcome for each
                // purchase separately.
                BillingResultListener bVar = new BillingResultListener(this);
                // When u() is false the listener gets p.h without a request. Otherwise a u task is
                // submitted with a 30000 ms limit and y(bVar, fVar) as its second callback, and a
                // null future means the listener gets y().
                if (!billingClient.u()) {
                    bVar.a(p.h);
                } else {
                    if (billingClient.A(new u(billingClient, fVar, bVar), 30000L, new y(bVar, fVar), billingClient.w()) == null) {
                        bVar.a(billingClient.y());
                    }
                }
            }
        } else if (responseCode == 1) {
            Toast.makeText(getApplicationContext(), "Purchase Canceled", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getApplicationContext(), "Error " + billingResult.b, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onClick(View view) {
        // Each tier reads its own pair of preferences before paying. Example: silver uses
        // "razor_silver" for the amount and "subsilver" for the subscription id, each "" when
        // unset. Clicks from any other view id are ignored.
        switch (view.getId()) {
            case R.id.btn_bronze:
                subscriptionManager.setAmount(UserPreferences.sharedPreferences.getString("razor_bronze", ""));
                subscriptionManager.setSubId(UserPreferences.sharedPreferences.getString("subbronze", ""));
                startPayment();
                break;
            case R.id.btn_silver:
                subscriptionManager.setAmount(UserPreferences.sharedPreferences.getString("razor_silver", ""));
                subscriptionManager.setSubId(UserPreferences.sharedPreferences.getString("subsilver", ""));
                startPayment();
                break;
            case R.id.btn_gold:
                subscriptionManager.setAmount(UserPreferences.sharedPreferences.getString("razor_gold", ""));
                subscriptionManager.setSubId(UserPreferences.sharedPreferences.getString("subgold", ""));
                startPayment();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package);
        // activity must be assigned before the banner, UserPreferences and the intents below use
        // it as their Context.
        activity = this;
        AdManager.getInstance().showBanner(activity, (ViewGroup) findViewById(R.id.linear_banner));
        subscriptionManager = new UserPreferences(activity);
        btnBronze = (ImageView) findViewById(R.id.btn_bronze);
        btnSilver = (ImageView) findViewById(R.id.btn_silver);
        btnGold = (ImageView) findViewById(R.id.btn_gold);
        txtTandC = (TextView) findViewById(R.id.txt_tandc);
        txtTitle = (TextView) findViewById(R.id.txt);

        // The "91" route shows one set of button images and never creates a billing client. Every
        // other code shows the "sub" images and connects a client straight away.
        if (subscriptionManager.getCountryCode().equals("91")) {
            btnBronze.setBackground(activity.getResources().getDrawable(R.drawable.bronze));
            btnSilver.setBackground(activity.getResources().getDrawable(R.drawable.silver));
            btnGold.setBackground(activity.getResources().getDrawable(R.drawable.gold));
        } else {
            btnBronze.setBackground(activity.getResources().getDrawable(R.drawable.subbronze));
            btnSilver.setBackground(activity.getResources().getDrawable(R.drawable.subsilver));
            btnGold.setBackground(activity.getResources().getDrawable(R.drawable.subgold));

            // Connected here so a later tier tap can find a client. startPayment still checks u()
            // and rebuilds the client when it returns false.
            billingClient = new com.android.billingclient.api.a(true, this, this);

            billingClient.v(new BillingClientStateListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    int responseCode = billingResult.a_4;
                }

                @Override
                public void onBillingServiceDisconnected() {
                    Toast.makeText(getApplicationContext(), "Service Disconnected", Toast.LENGTH_SHORT).show();
                }
            });
        }


        // An unrecognised type leaves the title text from the layout unchanged.
        if (subscriptionManager.getType().equals("Call")) {
            txtTitle.setText("Call History");
        } else if (subscriptionManager.getType().equals("Whatsapp Chat")) {
            txtTitle.setText("Whatsapp Chat History");
        } else if (subscriptionManager.getType().equals("SMS")) {
            txtTitle.setText("SMS History");
        } else if (subscriptionManager.getType().equals("Call,Whatsapp Chat & SMS")) {
            txtTitle.setText("All History");
        }

        btnBronze.setOnClickListener(this);
        btnSilver.setOnClickListener(this);
        btnGold.setOnClickListener(this);
        txtTandC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, Tools_TermsAndConditionActivity.class));
            }
        });

        ((ImageView) findViewById(R.id.arw)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        rvRecentPayment = findViewById(R.id.rvRecentPayment);
        // Horizontal, not reversed: entries scroll sideways in list order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rvRecentPayment.setLayoutManager(linearLayoutManager);

        // Any JSONException, from unparsable stored text or a missing key in any entry, is caught
        // and printed. The loop stops at that point and no adapter is attached, leaving the list
        // visible but empty.
        try {
            String callHistoryDetails = UserPreferences.sharedPreferences.getString("PaidUser", "");

            final JSONObject jObj = new JSONObject(callHistoryDetails);

            // msg is compared ignoring case; any other value hides the list.
            if (jObj.getString("msg").equalsIgnoreCase("success")) {
                JSONArray jsonArray = jObj.getJSONArray("payed_user");
                for (int j = 0; j < jsonArray.length(); j++) {
                    EmptyCallDetails callDetails = new EmptyCallDetails();
                    JSONObject jObject = jsonArray.getJSONObject(j);
                    // Each entry must contain "mobile_number", "amount", "day" and "history",
                    // because getString throws for a missing key. They fill detail, label and
                    // value; amount is read but not stored.
                    callDetails.detail = jObject.getString("mobile_number");
                    jObject.getString("amount");
                    callDetails.label = jObject.getString("day");
                    callDetails.value = jObject.getString("history");
                    listPaidUser.add(callDetails);
                }
                if (listPaidUser.size() != 0) {

                    // Shuffled so the entries appear in a different order on each visit.
                    Collections.shuffle(listPaidUser);
                    CallHistoryAdapter mCallHistoryAdapter = new CallHistoryAdapter(listPaidUser);
                    rvRecentPayment.setAdapter(mCallHistoryAdapter);
                    // The Handler is tied to the thread running onCreate. An AutoScrollRunnable
                    // holding this activity and that handler is posted after 25 ms, and only when
                    // at least one entry was parsed.
                    final Handler handler = new Handler();
                    handler.postDelayed(new AutoScrollRunnable(this, handler), 25);
                }
            } else {
                rvRecentPayment.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds nothing beyond the superclass. Billing setup and list loading happen only in onCreate,
     * so returning to this screen repeats neither.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}
