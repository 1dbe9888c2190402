/*
 * Sets up the app process: installs extra dex files before anything else runs, configures and
 * starts OneSignal, then starts Mobile Ads and, once Ads report initialization complete, creates
 * an AppOpenManager. The Ads start is written out against MobileAdsSettingManager: under its lock
 * the listener is queued or called at once depending on whether initialization is running or done,
 * and only the first caller goes on to connect the remote service and start initialization on an
 * executor or on this thread.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager;

import android.app.Application;
import android.content.Context;
import android.os.RemoteException;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.client.ClientSettings;
import com.google.android.gms.ads.internal.client.InitializationCallback;
import com.google.android.gms.ads.internal.client.MobileAdsSettingManager;
import com.google.android.gms.ads.internal.client.k2;
import com.google.android.gms.ads.internal.client.l2;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.BackgroundInitSwitch;
import com.google.android.gms.internal.ads.Flags;
import com.onesignal.OneSignal;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AppOpenManager;

public class MainApplication extends Application {

    @Override
    public final void attachBaseContext(Context base) {
        // attachBaseContext runs before onCreate, so installing here makes classes from the
        // secondary dex files available by the time onCreate uses them.
        super.attachBaseContext(base);
        // Install the secondary dex files unless the VM already loads them
        MultiDex.install(this);
    }


    @Override
    public final void onCreate() {
        super.onCreate();

        // Verbose logcat output, no visual log alerts
        OneSignal.logCatLevel = OneSignal.LOG_LEVEL.VERBOSE;
        OneSignal.visualLogLevel = OneSignal.LOG_LEVEL.NONE;

        // OneSignal Initialization
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        OneSignal.W(true);
        OneSignal.I(true);


        OnInitializationCompleteListener listener = new OnInitializationCompleteListener() {
            @Override
            public final void onInitializationComplete() {
                new AppOpenManager(MainApplication.this);
            }
        };

        // Mobile Ads initialization
        MobileAdsSettingManager adsSettings = MobileAdsSettingManager.getInstance();
        // Checking and setting the state inside one lock means only one caller ever reaches the
        // remote setup below.
        synchronized (adsSettings.lock) {
            if (adsSettings.initializing) {
                // Initialization in progress: queue the listener
                adsSettings.listeners.add(listener);
                return;
            }
            if (adsSettings.initialized) {
                // Already initialized: notify right away
                adsSettings.notifyListeners();
                listener.onInitializationComplete();
                return;
            }
            // Set before the lock is released, so a call arriving during the remote setup takes
            // the queueing branch above.
            adsSettings.initializing = true;
            adsSettings.listeners.add(listener);
        }
        // remoteLock is separate from lock, so callers that only check state are not blocked while
        // the remote service connects.
        synchronized (adsSettings.remoteLock) {
            try {
                adsSettings.connectRemote(this);
                adsSettings.remote.setInitializationCallback(new InitializationCallback(adsSettings));
                adsSettings.remote.setAdapterCreator(new AdapterCreator());
            } catch (RemoteException e) {
                // A RemoteException is only logged; the code still goes on to the Flags call and
                // the initialization branches.
                AdsLog.warn("MobileAdsSettingManager initialization failed", e);
            }
            Flags.c(this);
            // The background paths need both their switch and Flags.backgroundInit. Otherwise
            // initialisation runs on the calling thread, inside onCreate.
            if ((Boolean) BackgroundInitSwitch.a.get() && (Boolean) ClientSettings.instance.flags.get(Flags.backgroundInit)) {
                AdsLog.debug("Initializing on bg thread");
                AdExecutors.a.execute(new k2(adsSettings, this, listener));
            } else if ((Boolean) BackgroundInitSwitch.b.get() && (Boolean) ClientSettings.instance.flags.get(Flags.backgroundInit)) {
                AdExecutors.b.execute(new l2(adsSettings, this, listener));
            } else {
                AdsLog.debug("Initializing on calling thread");
                adsSettings.initialize(this);
            }
        }

    }
}
