// Stand-in for the Mobile Ads SDK's initialisation listener: logs the outcome.
package com.google.android.gms.internal.ads;

public class gr1 {
    public void b(Object outcome) {
        AdsLog.debug("Adapter initialisation: " + outcome);
    }
}
