// Stand-in for the Mobile Ads SDK's video options parcel.
package com.google.android.gms.ads.internal.client;

public final class VideoOptionsParcel {
    public boolean startMuted;
    public boolean customControlsRequested;
    public boolean clickToExpandRequested;
}
