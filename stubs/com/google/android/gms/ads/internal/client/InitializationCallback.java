// Stand-in for the Mobile Ads SDK's initialisation callback bound to its settings manager.
package com.google.android.gms.ads.internal.client;

public final class InitializationCallback {
    public final MobileAdsSettingManager settingManager;

    public InitializationCallback(MobileAdsSettingManager settingManager) {
        this.settingManager = settingManager;
    }
}
