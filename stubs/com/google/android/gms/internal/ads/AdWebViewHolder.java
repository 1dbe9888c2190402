// Stand-in for a Mobile Ads SDK holder: it holds the ad web view.
package com.google.android.gms.internal.ads;

public final class AdWebViewHolder {
    public Object webView;
}
