/*
 * Holds the controller a video plays through and the lifecycle callbacks registered for it, and
 * both fields are guarded by one lock. setVideoController attaches a new controller. If callbacks
 * were set earlier, it wraps them in a VideoLifecycleCallbacksWrapper and hands them to the new
 * controller, so they carry over each time the controller changes. A RemoteException from that
 * hand-off is only logged, and the new controller stays attached.
 */
package com.google.android.gms.ads;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.IVideoController;
import com.google.android.gms.ads.internal.client.VideoLifecycleCallbacksWrapper;
import com.google.android.gms.internal.ads.AdsLog;

import javax.annotation.concurrent.GuardedBy;

public final class VideoController {
    @GuardedBy("lock")
    public IVideoController controller;
    @GuardedBy("lock")
    public VideoLifecycleCallbacks videoLifecycleCallbacks;
    /**
     * The single monitor named by the GuardedBy annotations, so any other code that reads or
     * writes controller or videoLifecycleCallbacks should hold it too.
     */
    public final Object lock = new Object();

    /**
     * Every hook has an empty body, so a subclass overrides only the ones it needs.
     */
    public abstract static class VideoLifecycleCallbacks {
        public void a() {
        }

        public void b() {
        }

        public void c() {
        }
    }

    public final void setVideoController(IVideoController iVideoController) {
        // Assignment and re-registration share one hold of lock, so a concurrent call cannot
        // register callbacks on a controller that was just replaced. The inner lock is reentrant
        // and does not block.
        synchronized (lock) {
            this.controller = iVideoController;
            VideoLifecycleCallbacks videoLifecycleCallbacks = this.videoLifecycleCallbacks;
            if (videoLifecycleCallbacks != null) {
                // Re-registers the pending callbacks on the newly attached controller.
                synchronized (lock) {
                    this.videoLifecycleCallbacks = videoLifecycleCallbacks;
                    IVideoController controller = this.controller;
                    if (controller != null) {
                        try {
                            controller.setVideoLifecycleCallbacks(new VideoLifecycleCallbacksWrapper(videoLifecycleCallbacks));
                        } catch (RemoteException e) {
                            AdsLog.error("Unable to call setVideoLifecycleCallbacks on video controller.", e);
                        }
                    }
                }
            }
        }
    }
}
