// Stand-in for Play Billing's acknowledge-purchase request
package com.android.billingclient.api;

import java.util.concurrent.Callable;

public final class u implements Callable<Object> {
    public final a client;
    public final f params;
    public final g listener;

    public u(a client, f params, g listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.a(client.u() ? p.g : p.h);
        return null;
    }
}
