// Stand-in for the Mobile Ads SDK's GMSG web-view bridge.
package com.google.android.gms.internal.ads;

import com.bumptech.glide.load.model.u;

public class if0 {
    public u b;
}
