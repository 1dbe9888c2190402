// Stand-in for the Mobile Ads SDK's event sender: logs each event.
package com.google.android.gms.internal.ads;

public class is0 {
    public void J0(Object event) {
        AdsLog.debug("Event: " + event);
    }
}
