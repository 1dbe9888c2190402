// Stand-in for the Mobile Ads SDK's remote ad manager: no ad is loaded, so pause, destroy and resume do nothing.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public class IAdManager {
    public void pause() throws RemoteException {
    }

    public void destroy() throws RemoteException {
    }

    public void resume() throws RemoteException {
    }
}
