/*
 * Process-wide singleton that places ads in layout containers and shows interstitials. Each
 * request builds a new AdPreferences, reads the unit id for a key (empty when none was saved) and
 * passes it to MobileAds with a format name. Banner and native ads replace whatever the container
 * held, and an interstitial's outcome goes to an AdCallback. Static helpers check connectivity,
 * show a blocking no-network dialog and dim image buttons while they are pressed.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.ads;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.MobileAds;

/**
 * Puts ads into the screens' containers and shows interstitials, with the unit ids from
 * AdPreferences.
 */
public final class AdManager {
    private static AdManager instance;

    /**
     * Synchronized, so callers on two threads at once still share the single instance.
     */
    public static synchronized AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no network, which counts as offline
        // here.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out, and it finishes the activity.
     */
    public static void showNetworkDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("No Internet Connection")
                .setMessage("Please check your internet connection and try again.")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.finish();
                    }
                })
                .show();
    }

    /** Dims a button while it is pressed; its click still goes through. */
    public static void setupButton(Activity activity, ImageView button) {
        button.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.setAlpha(0.6f);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.setAlpha(1f);
                }
                return false;
            }
        });
    }

    public final void showNative(Activity activity, ViewGroup container) {
        show(activity, container, "adm_native", "native");
    }

    /**
     * Uses the same adm_native unit as showNative; only the format name passed to MobileAds
     * differs.
     */
    public final void showNativeBanner(Activity activity, ViewGroup container) {
        show(activity, container, "adm_native", "native banner");
    }

    public final void showBanner(Activity activity, ViewGroup container) {
        show(activity, container, "adm_bannerid", "banner");
    }

    public final void showInterstitial(Activity activity, final AdCallback callback) {
        // Reading the preferences on each call means a unit id saved since the last call is used.
        MobileAds.showFullScreen(activity, new AdPreferences(activity).getUnitId("adm_interstitial"), "interstitial", new MobileAds.FullScreenCallback() {
            @Override
            public void onAdDismissed() {
                callback.onAdClosed();
            }

            @Override
            public void onAdFailedToShow() {
                callback.onAdFailed();
            }
        });
    }

    /**
     * A null container is ignored. Otherwise the old views are always removed first, so a failed
     * load leaves the container empty and hidden rather than showing an old ad.
     */
    private void show(Activity activity, ViewGroup container, String unitKey, String format) {
        if (container == null) {
            return;
        }
        View ad = MobileAds.loadAdView(activity, new AdPreferences(activity).getUnitId(unitKey), format);
        container.removeAllViews();
        if (ad == null) {
            container.setVisibility(View.GONE);
        } else {
            container.addView(ad);
            container.setVisibility(View.VISIBLE);
        }
    }
}
