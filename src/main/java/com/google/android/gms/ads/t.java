package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.AdViewWrapper;
import com.google.android.gms.ads.internal.client.IAdManager;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.b50;
import com.google.android.gms.internal.ads.no1;
import com.google.android.gms.internal.ads.om1;

import java.util.Objects;

public final class t implements Runnable {
    public final int b;
    public final Object c;

    @Override
    public final void run() {
        // 0 destroys the ad view; any other value runs the default branch.
        switch (this.b) {
            case 0: {
                BaseAdView baseAdView = (BaseAdView) this.c;
                try {
                    AdViewWrapper adViewWrapper = baseAdView.adViewWrapper;
                    Objects.requireNonNull(adViewWrapper);
                    try {
                        IAdManager adManager = adViewWrapper.adManager;
                        // With no manager nothing happens. A RemoteException is logged and an
                        // IllegalStateException is reported under BaseAdView.destroy, so neither
                        // propagates out of run.
                        if (adManager != null) {
                            adManager.destroy();
                        }
                    } catch (RemoteException e) {
                        AdsLog.warn("#007 Could not call remote method.", e);
                    }
                } catch (IllegalStateException e) {
                    b50.a(baseAdView.getContext()).b(e, "BaseAdView.destroy");
                }
                return;
            }
            default:
                ((om1) this.c).d.q(no1.d(6, null, null));
                return;
        }
    }

    public t(Object target, int type) {
        this.b = type;
        this.c = target;
    }
}
