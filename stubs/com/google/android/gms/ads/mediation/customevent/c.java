// Stand-in for the Mobile Ads SDK's custom-event marker interface.
package com.google.android.gms.ads.mediation.customevent;

public interface c {
}
