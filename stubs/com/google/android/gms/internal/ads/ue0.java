// Stand-in for the Mobile Ads SDK's ad web-view client: GMSG messages are logged.
package com.google.android.gms.internal.ads;

import android.net.Uri;

public class ue0 {
    public void n(Uri uri) {
        AdsLog.debug("GMSG: " + uri);
    }
}
