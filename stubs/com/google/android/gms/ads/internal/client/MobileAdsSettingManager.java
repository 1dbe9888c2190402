// Stand-in for the Mobile Ads SDK's settings manager: initialisation completes at once and runs the queued listeners.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public final Object remoteLock = new Object();
    public RemoteSettingManager remote;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    /** Runs and clears the queued completion listeners. */
    public final void notifyListeners() {
        ArrayList<OnInitializationCompleteListener> queued;
        synchronized (lock) {
            queued = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnInitializationCompleteListener listener : queued) {
            listener.onInitializationComplete();
        }
    }

    public final void connectRemote(Context context) {
        if (remote == null) {
            remote = new RemoteSettingManager();
        }
    }

    /** Completes the initialisation: no ad service is started here. */
    public final void initialize(Context context) {
        synchronized (lock) {
            initializing = false;
            initialized = true;
        }
        notifyListeners();
    }
}
