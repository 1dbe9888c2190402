/*
 * Counts started activities through the application's lifecycle callbacks. When the count goes
 * from zero to one, it asks MobileAds to show a full-screen ad with the adm_app_open unit. The
 * constructor registers itself, so creating the object is all it takes to start counting.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.MobileAds;

/**
 * Shows an app-open ad each time the app comes to the foreground.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public final Application application;
    public int startedActivities;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        // When moving between activities or rotating, Android starts the new activity before
        // stopping the old one, so the count stays above zero and no ad is shown.
        if (startedActivities == 1) {
            // Both outcomes are ignored; the app carries on whether or not the ad appears.
            MobileAds.showFullScreen(activity, new AdPreferences(activity).getUnitId("adm_app_open"), "app open", new MobileAds.FullScreenCallback() {
                @Override
                public void onAdDismissed() {
                }

                @Override
                public void onAdFailedToShow() {
                }
            });
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Zero means every activity is stopped and the app is in the background, so the next start
        // shows an ad.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
