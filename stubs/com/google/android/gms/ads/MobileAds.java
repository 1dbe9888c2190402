// Stand-in for the Google Mobile Ads service: answers no fill unless a test calls setTestFill(true).
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public final class MobileAds {
    private static boolean fill;

    public interface FullScreenCallback {
        void onAdDismissed();

        void onAdFailedToShow();
    }

    public static void setTestFill(boolean testFill) {
        fill = testFill;
    }

    /** An ad view for the unit, or null on no fill. */
    public static View loadAdView(Context context, String adUnitId, String format) {
        if (!fill) {
            return null;
        }
        TextView ad = new TextView(context);
        ad.setText("Ad: " + format);
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.BLACK);
        ad.setBackgroundColor(Color.rgb(255, 236, 179));
        ad.setMinHeight(120);
        ad.setTag(adUnitId);
        return ad;
    }

    /** Shows a full-screen ad; on no fill the callback hears onAdFailedToShow. */
    public static void showFullScreen(Activity activity, String adUnitId, String format, final FullScreenCallback callback) {
        View content = loadAdView(activity, adUnitId, format);
        if (content == null) {
            callback.onAdFailedToShow();
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(content);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                callback.onAdDismissed();
            }
        });
        dialog.show();
    }
}
