// Stand-in for the Mobile Ads SDK's video controller: it keeps the callbacks it is given.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public class IVideoController {
    public VideoLifecycleCallbacksWrapper callbacks;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacksWrapper callbacks) throws RemoteException {
        this.callbacks = callbacks;
    }
}
