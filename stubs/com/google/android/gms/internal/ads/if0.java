// Stand-in for the Mobile Ads SDK's GMSG web-view bridge.
package com.google.android.gms.internal.ads;

public class if0 {
    public AdWebViewHolder b;
}
