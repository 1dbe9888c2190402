package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.m3;
import com.google.android.gms.ads.internal.client.y1;
import com.google.android.gms.internal.ads.AdsLog;

import javax.annotation.concurrent.GuardedBy;

public final class p {
    /**
     * b and c are read and written only while holding a.
     */
    @GuardedBy("lock")
    public y1 b;
    @GuardedBy("lock")
    public a c;
    public final Object a = new Object();

    public abstract static class a {
        public void a() {
        }

        public void b() {
        }

        public void c() {
        }
    }

    public final void a(y1 iVideoController) {
        // Assignment and re-registration share one hold of a, so a concurrent call cannot register
        // callbacks on a controller that was just replaced. The inner lock on a is reentrant and
        // does not block.
        synchronized (a) {
            this.b = iVideoController;
            a videoLifecycleCallbacks = this.c;
            if (videoLifecycleCallbacks != null) {
                // Re-registers the pending callbacks on the newly attached controller.
                synchronized (a) {
                    this.c = videoLifecycleCallbacks;
                    y1 controller = this.b;
                    if (controller != null) {
                        try {
                            controller.z4(new m3(videoLifecycleCallbacks));
                        } catch (RemoteException e) {
                            AdsLog.error("Unable to call setVideoLifecycleCallbacks on video controller.", e);
                        }
                    }
                }
            }
        }
    }
}
