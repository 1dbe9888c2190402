package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.i2;
import com.google.android.gms.ads.internal.client.k0;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.b50;

import java.util.Objects;

public final class u implements Runnable {
    public final i b;

    @Override
    public final void run() {
        i baseAdView = this.b;
        try {
            i2 adViewWrapper = baseAdView.b;
            Objects.requireNonNull(adViewWrapper);
            try {
                k0 adManager = adViewWrapper.i;
                // A null manager skips the resume. A RemoteException is logged and an
                // IllegalStateException is reported under BaseAdView.resume, so neither propagates
                // out of run.
                if (adManager != null) {
                    adManager.F();
                }
            } catch (RemoteException e) {
                AdsLog.warn("#007 Could not call remote method.", e);
            }
        } catch (IllegalStateException e) {
            b50.a(baseAdView.getContext()).b(e, "BaseAdView.resume");
        }
    }

    public u(i baseAdView) {
        this.b = baseAdView;
    }
}
