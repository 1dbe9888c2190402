// Stand-in for the Mobile Ads SDK's video options parcel.
package com.google.android.gms.ads.internal.client;

public final class n3 {
    public boolean b_3;
    public boolean c;
    public boolean d;
}
