// Stand-in for the Maps SDK's GoogleMap: draws nothing, keeps the camera and the traffic-layer flag.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class GoogleMap {
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
    private boolean trafficEnabled;

    public final void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public final boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public final void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }
}
