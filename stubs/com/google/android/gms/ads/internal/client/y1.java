// Stand-in for the Mobile Ads SDK's video controller: it keeps the callbacks it is given.
package com.google.android.gms.ads.internal.client;

import android.os.RemoteException;

public class y1 {
    public m3 a;

    public void z4(m3 callbacks) throws RemoteException {
        this.a = callbacks;
    }
}
