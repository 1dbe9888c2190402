// Stand-in for a Mobile Ads SDK loader with a pending result.
package com.google.android.gms.internal.ads;

public class om1 {
    public final ma0 d = new ma0();
}
