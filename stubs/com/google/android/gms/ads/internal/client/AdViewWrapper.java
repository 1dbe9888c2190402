// Stand-in for the Mobile Ads SDK's ad-view wrapper: a load request answers no fill, so no manager is attached.
package com.google.android.gms.ads.internal.client;

public class AdViewWrapper {
    public IAdManager adManager;

    public void loadAd(Object request) {
    }
}
