// Stand-in for the Mobile Ads SDK's remote ad manager: no ad is loaded, so pause, destroy and resume do nothing.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public class k0 {
    public void z() throws RemoteException {
    }

    public void P() throws RemoteException {
    }

    public void F() throws RemoteException {
    }
}
