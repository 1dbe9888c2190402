// Stand-in for the Mobile Ads SDK's reflection configuration: the class loader and key.
package com.google.android.gms.internal.ads;

public class xb {
    public ClassLoader c;
    public byte[] e;
}
