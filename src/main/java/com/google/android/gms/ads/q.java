package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.n3;

public final class q {
    public final boolean a;
    public final boolean b;
    public final boolean c;

    /**
     * Copies the parcel's three flags once; the fields never change afterwards.
     */
    public q(n3 videoOptionsParcel) {
        this.a = videoOptionsParcel.b_3;
        this.b = videoOptionsParcel.c;
        this.c = videoOptionsParcel.d;
    }
}
