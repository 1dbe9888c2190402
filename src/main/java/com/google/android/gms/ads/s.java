package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.AdViewWrapper;
import com.google.android.gms.ads.internal.client.IAdManager;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.b50;
import com.google.android.gms.internal.ads.hd;
import com.google.android.gms.internal.ads.kb;
import com.google.android.gms.internal.ads.no1;
import com.google.android.gms.internal.ads.wc1;
import com.google.android.gms.internal.ads.xb;
import com.google.android.gms.internal.ads.zk1;

import java.io.UnsupportedEncodingException;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public final class s implements Runnable {
    public final int b;
    public final Object c;

    @Override
    public final void run() {
        // b picks the task: 0 pauses the ad view, 1 resolves a method by reflection, 2 clears a
        // cache, and any other value runs the default branch.
        switch (this.b) {
            case 0: {
                BaseAdView baseAdView = (BaseAdView) this.c;
                try {
                    AdViewWrapper adViewWrapper = baseAdView.adViewWrapper;
                    Objects.requireNonNull(adViewWrapper);
                    try {
                        IAdManager adManager = adViewWrapper.adManager;
                        // A missing manager makes the pause a no-op. A RemoteException is only
                        // logged, and an IllegalStateException is reported under the
                        // BaseAdView.pause tag instead of propagating.
                        if (adManager != null) {
                            adManager.pause();
                        }
                    } catch (RemoteException e) {
                        AdsLog.warn("#007 Could not call remote method.", e);
                    }
                } catch (IllegalStateException e) {
                    b50.a(baseAdView.getContext()).b(e, "BaseAdView.pause");
                }
                return;
            }
            case 1: {
                hd reflectionMethodLoader = (hd) this.c;
                CountDownLatch latch = reflectionMethodLoader.f;
                // The latch is released whether or not the method could be resolved.
                try {
                    xb reflectionConfig = reflectionMethodLoader.a;
                    Class loadedClass = reflectionConfig.c.loadClass(
                            reflectionMethodLoader.a(reflectionConfig.e, reflectionMethodLoader.b));
                    // d stays unset if the class is null or any of the caught lookup failures
                    // occurs; those failures are swallowed.
                    if (loadedClass != null) {
                        reflectionMethodLoader.d = loadedClass.getMethod(
                                reflectionMethodLoader.a(reflectionMethodLoader.a.e, reflectionMethodLoader.c),
                                reflectionMethodLoader.e);
                    }
                    return;
                } catch (NullPointerException ignored) {
                    return;
                } catch (kb | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException ignored) {
                    return;
                } finally {
                    latch.countDown();
                }
            }
            case 2: {
                wc1 mapCache = (wc1) this.c;
                // Both maps are cleared and d and e run under the cache's own lock, so other code
                // synchronized on it never sees a half-cleared state.
                synchronized (mapCache) {
                    mapCache.b.clear();
                    mapCache.a.clear();
                    mapCache.d();
                    mapCache.e();
                }
                return;
            }
            default:
                ((zk1) this.c).d.q(no1.d(6, null, null));
                return;
        }
    }

    public s(Object target, int type) {
        this.b = type;
        this.c = target;
    }
}
