// Stand-in for the Mobile Ads SDK's background initialisation task.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class l2 implements Runnable {
    public final MobileAdsSettingManager settingManager;
    public final Context context;
    public final OnInitializationCompleteListener listener;

    public l2(MobileAdsSettingManager settingManager, Context context, OnInitializationCompleteListener listener) {
        this.settingManager = settingManager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void run() {
        settingManager.initialize(context);
    }
}
