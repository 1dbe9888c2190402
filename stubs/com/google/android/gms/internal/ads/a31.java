// Stand-in for the Mobile Ads SDK's adapter-initialisation callback: a failure fails the pending result.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class a31 {
    public final ma0 a;

    public a31(b31 state, Object lock, String adapterName, long startTime, zq1 request, ma0 result) {
        this.a = result;
    }

    public void J(String error) throws RemoteException {
        a.c(new ao1(error));
    }
}
