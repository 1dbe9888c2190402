// Stand-in for the Mobile Ads SDK's base ad view.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.AdViewWrapper;

public class BaseAdView extends FrameLayout {
    public final AdViewWrapper adViewWrapper = new AdViewWrapper();

    public BaseAdView(Context context) {
        super(context);
    }
}
