// Stand-in for the Mobile Ads SDK's base ad view.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.client.i2;

public class i extends FrameLayout {
    public final i2 b = new i2();

    public i(Context context) {
        super(context);
    }
}
