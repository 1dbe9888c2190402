package com.google.android.gms.ads;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.ads.internal.client.ClientSettings;
import com.google.android.gms.ads.internal.util.c1;
import com.google.android.gms.internal.ads.AdWebViewHolder;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.a31;
import com.google.android.gms.internal.ads.ao1;
import com.google.android.gms.internal.ads.b31;
import com.google.android.gms.internal.ads.b50;
import com.google.android.gms.internal.ads.dz;
import com.google.android.gms.internal.ads.ef0;
import com.google.android.gms.internal.ads.f80;
import com.google.android.gms.internal.ads.g21;
import com.google.android.gms.internal.ads.gr1;
import com.google.android.gms.internal.ads.h22;
import com.google.android.gms.internal.ads.if0;
import com.google.android.gms.internal.ads.il0;
import com.google.android.gms.internal.ads.is0;
import com.google.android.gms.internal.ads.iz1;
import com.google.android.gms.internal.ads.lo1;
import com.google.android.gms.internal.ads.ma0;
import com.google.android.gms.internal.ads.ue0;
import com.google.android.gms.internal.ads.v22;
import com.google.android.gms.internal.ads.w21;
import com.google.android.gms.internal.ads.x21;
import com.google.android.gms.internal.ads.y21;
import com.google.android.gms.internal.ads.y62;
import com.google.android.gms.internal.ads.z21;
import com.google.android.gms.internal.ads.zq1;
import com.google.android.gms.tasks.DirectExecutor;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuationListener;
import com.google.android.gms.tasks.Task;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class r implements Runnable {
    public final int b;
    public final Object d;
    public final Object c;

    public r(SuccessContinuationListener task, Task source) {
        this.b = 3;
        this.d = task;
        this.c = source;
    }

    // The type index chosen at construction selects which task this runnable performs.
    @Override
    public final void run() {
        switch (this.b) {
            case 0: {
                BaseAdView baseAdView = (BaseAdView) this.c;
                AdRequest adRequest = (AdRequest) this.d;
                try {
                    baseAdView.adViewWrapper.loadAd(adRequest.request);
                } catch (IllegalStateException ex) {
                    b50.a(baseAdView.getContext()).b(ex, "BaseAdView.loadAd");
                }
                return;
            }
            case 1: {
                if0 gmsgWebView = (if0) this.c;
                String message = (String) this.d;
                AdWebViewHolder holder = gmsgWebView.b;
                Uri uri = Uri.parse(message);
                ue0 adWebViewClient = ((ef0) holder.webView).D;
                if (adWebViewClient == null) {
                    AdsLog.error("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                } else {
                    adWebViewClient.n(uri);
                }
                return;
            }
            case 2: {
                z21 adapterInitHolder = (z21) this.c;
                String response = (String) this.d;
                b31 adLoaderState = adapterInitHolder.b;
                zq1 request = y62.g(adLoaderState.f, 5);
                request.d();
                try {
                    ArrayList futures = new ArrayList<>();
                    org.json.JSONObject config = new org.json.JSONObject(response).getJSONObject("initializer_settings").getJSONObject("config");
                    Iterator keys = config.keys();
                    while (keys.hasNext()) {
                        String adapterName = (String) keys.next();
                        zq1 adapterRequest = y62.g(adLoaderState.f, 5);
                        adapterRequest.d();
                        adapterRequest.D(adapterName);
                        Object lock = new Object();
                        ma0 pendingResult = new ma0();
                        v22 future = com.google.android.gms.internal.ads.n.t(pendingResult,
                                (Long) ClientSettings.instance.flags.get(Flags.adapterInitTimeout), TimeUnit.SECONDS,
                                adLoaderState.k);
                        adLoaderState.l.b(adapterName);
                        is0 eventSender = adLoaderState.o;
                        Objects.requireNonNull(eventSender);
                        eventSender.J0(new f80(adapterName));
                        Objects.requireNonNull(com.google.android.gms.ads.internal.s.C.j);
                        long startTime = SystemClock.elapsedRealtime();
                        future.a(new w21(adLoaderState, lock, pendingResult, adapterName, startTime, adapterRequest),
                                adLoaderState.i);
                        futures.add(future);
                        a31 adLoadCallback = new a31(adLoaderState, lock, adapterName, startTime, adapterRequest, pendingResult);
                        org.json.JSONObject adapterConfig = config.optJSONObject(adapterName);
                        ArrayList assets = new ArrayList<>();
                        if (adapterConfig != null) {
                            try {
                                org.json.JSONArray dataArray = adapterConfig.getJSONArray("data");
                                for (int index = 0; index < dataArray.length(); index++) {
                                    org.json.JSONObject entry = dataArray.getJSONObject(index);
                                    String format = entry.optString("format", "");
                                    org.json.JSONObject data = entry.optJSONObject("data");
                                    Bundle bundle = new Bundle();
                                    if (data != null) {
                                        Iterator dataKeys = data.keys();
                                        while (dataKeys.hasNext()) {
                                            String key = (String) dataKeys.next();
                                            bundle.putString(key, data.optString(key, ""));
                                        }
                                    }
                                    assets.add(new dz(format, bundle));
                                }
                            } catch (org.json.JSONException ignored) {
                            }
                        }
                        adLoaderState.d(adapterName, false, "", 0);
                        try {
                            lo1 adapter = adLoaderState.h.c(adapterName, new org.json.JSONObject());
                            adLoaderState.j.execute(new y21(adLoaderState, adapter, adLoadCallback, assets, adapterName));
                        } catch (ao1 ex) {
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                adLoadCallback.J("Failed to create Adapter.");
                            } catch (RemoteException remoteException) {
                                AdsLog.error("", remoteException);
                            }
                        }
                    }
                    iz1 futureList = iz1.q(futures);
                    x21 completion = new x21(adLoaderState, request);
                    Executor executor = adLoaderState.i;
                    new h22(futureList, false, executor, completion);
                } catch (org.json.JSONException ex) {
                    c1.l("Malformed CLD response", ex);
                    is0 eventSender = adLoaderState.o;
                    Objects.requireNonNull(eventSender);
                    eventSender.J0(new il0("MalformedJson"));
                    g21 adStatusTracker = adLoaderState.l;
                    synchronized (adStatusTracker) {
                        ClientSettings settings = ClientSettings.instance;
                        if ((Boolean) settings.flags.get(Flags.F1)) {
                            if (!(Boolean) settings.flags.get(Flags.H6)) {
                                Map status = adStatusTracker.e();
                                HashMap statusMap = (HashMap) status;
                                statusMap.put("action", "aaia");
                                statusMap.put("aair", "MalformedJson");
                                adStatusTracker.b.add(status);
                            }
                        }
                    }
                    adLoaderState.e.c(ex);
                    com.google.android.gms.ads.internal.s.C.g.g(ex, "AdapterInitializer.updateAdapterStatus");
                    gr1 adInitListener = adLoaderState.adInitListener;
                    request.l(false);
                    adInitListener.b(request.i());
                }
                return;
            }
            case 3: {
                Task continuationResult;
                try {
                    continuationResult = ((SuccessContinuationListener) this.d).continuation
                            .then(((Task) this.c).getResult());
                } catch (RuntimeExecutionException ex) {
                    if (ex.getCause() instanceof Exception) {
                        ((SuccessContinuationListener) this.d).onFailure((Exception) ex.getCause());
                        return;
                    }
                    ((SuccessContinuationListener) this.d).onFailure(ex);
                    return;
                } catch (CancellationException ex) {
                    ((SuccessContinuationListener) this.d).onCanceled();
                    return;
                } catch (Exception ex) {
                    ((SuccessContinuationListener) this.d).onFailure(ex);
                    return;
                }
                DirectExecutor executor = DirectExecutor.INSTANCE;
                continuationResult.addOnSuccessListener(executor, (SuccessContinuationListener) this.d);
                continuationResult.addOnFailureListener(executor, (SuccessContinuationListener) this.d);
                continuationResult.addOnCanceledListener(executor, (SuccessContinuationListener) this.d);
                return;
            }
            default: {
                // Waits until no other write is in progress, then claims the flag.
                while (((com.payu.payuanalytics.analytics.manager.a) this.c).writing) {
                }
                com.payu.payuanalytics.analytics.manager.a analyticsManager = (com.payu.payuanalytics.analytics.manager.a) this.c;
                synchronized (analyticsManager) {
                    while (analyticsManager.writing) {
                    }
                    analyticsManager.writing = true;
                }
                try {
                    org.json.JSONObject event = new org.json.JSONObject((String) this.d);
                    String stored = analyticsManager.a(analyticsManager.context, analyticsManager.fileName);
                    org.json.JSONArray events;
                    if (kotlin.text.StringsKt.equals(stored, "", true)) {
                        events = new org.json.JSONArray();
                    } else {
                        events = new org.json.JSONArray(stored);
                    }
                    try (FileOutputStream openFileOutput = analyticsManager.context.openFileOutput(analyticsManager.fileName, Context.MODE_PRIVATE)) {
                        events.put(events.length(), event);
                        openFileOutput.write(events.toString().getBytes(kotlin.text.Charsets.UTF_8));
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                    String payload = (String) this.d;
                    Objects.requireNonNull(analyticsManager);
                    new Thread(new com.payu.payuanalytics.analytics.manager.b(analyticsManager, payload)).start();
                } catch (org.json.JSONException ex) {
                    ex.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    analyticsManager.writing = false;
                    analyticsManager.d();
                }
                return;
            }
        }
    }

    public r(Object first, Object second, int type) {
        this.b = type;
        this.c = first;
        this.d = second;
    }
}
