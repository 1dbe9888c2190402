// Stand-in for the Maps SDK's map class (GoogleMap, shrunk name): draws nothing, keeps the camera and the traffic-layer flag.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public class a {
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 0);
    private boolean trafficEnabled;

    /** The callback that hands on the ready map. */
    public interface a_2 {
        void onMapReady(a map);
    }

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
