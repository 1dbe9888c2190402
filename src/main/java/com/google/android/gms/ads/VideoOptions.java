/*
 * Exposes the three playback flags carried by a VideoOptionsParcel as final public fields; a null
 * parcel throws a NullPointerException when the first field is read.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.VideoOptionsParcel;

public final class VideoOptions {
    public final boolean startMuted;
    public final boolean customControlsRequested;
    public final boolean clickToExpandRequested;

    /**
     * Copies the parcel's three flags once; the fields never change afterwards.
     */
    public VideoOptions(VideoOptionsParcel videoOptionsParcel) {
        this.startMuted = videoOptionsParcel.startMuted;
        this.customControlsRequested = videoOptionsParcel.customControlsRequested;
        this.clickToExpandRequested = videoOptionsParcel.clickToExpandRequested;
    }
}
