// Stand-in for the Mobile Ads SDK's video-lifecycle callback wrapper.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.VideoController;

public final class VideoLifecycleCallbacksWrapper {
    public final VideoController.VideoLifecycleCallbacks callbacks;

    public VideoLifecycleCallbacksWrapper(VideoController.VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
