// Stand-in for the Mobile Ads SDK's adapter-initializer holder.
package com.google.android.gms.internal.ads;

public class z21 {
    public b31 b;
}
