// Stand-in for Play Billing's BillingClient (the service is not rebuilt): unavailable unless a test's own call sets it paid
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class a {
    private static boolean paid;

    public static void setTestPaid(boolean value) {
        paid = value;
    }

    public String b;
    public final Handler c = new Handler(Looper.getMainLooper());
    public final Context e;
    public boolean h, j, k, m, n, o, p_2, q, r;
    public final PurchasesUpdatedListener listener;
    private boolean ready;

    public a(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.q = enablePendingPurchases;
        this.e = context;
        this.listener = listener;
    }

    public boolean u() {
        return ready;
    }

    public void v(BillingClientStateListener stateListener) {
        ready = paid;
        h = paid;
        stateListener.onBillingSetupFinished(ready ? p.g : p.c);
    }

    public Handler w() {
        return c;
    }

    public void x(BillingResult result) {
        listener.onPurchasesUpdated(result, null);
    }

    public BillingResult y() {
        return ready ? p.g : p.h;
    }

    /** Runs the request at once; nothing here waits long enough to time out. */
    public Future A(Callable callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask task = new FutureTask(callable);
        task.run();
        return task;
    }
}
