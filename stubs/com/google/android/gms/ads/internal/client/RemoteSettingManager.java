// Stand-in for the Mobile Ads SDK's remote settings interface; it keeps what it is given.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public final class RemoteSettingManager {
    public Object listener;
    public Object adapterCreator;

    public final void setInitializationCallback(InitializationCallback listener) throws RemoteException {
        this.listener = listener;
    }

    public final void setAdapterCreator(Object adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }
}
