package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.AdViewWrapper;
import com.google.android.gms.ads.internal.client.IAdManager;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.b50;

import java.util.Objects;

public final class u implements Runnable {
    public final BaseAdView b;

    @Override
    public final void run() {
        BaseAdView baseAdView = this.b;
        try {
            AdViewWrapper adViewWrapper = baseAdView.adViewWrapper;
            Objects.requireNonNull(adViewWrapper);
            try {
                IAdManager adManager = adViewWrapper.adManager;
                // A null manager skips the resume. A RemoteException is logged and an
                // IllegalStateException is reported under BaseAdView.resume, so neither propagates
                // out of run.
                if (adManager != null) {
                    adManager.resume();
                }
            } catch (RemoteException e) {
                AdsLog.warn("#007 Could not call remote method.", e);
            }
        } catch (IllegalStateException e) {
            b50.a(baseAdView.getContext()).b(e, "BaseAdView.resume");
        }
    }

    public u(BaseAdView baseAdView) {
        this.b = baseAdView;
    }
}
