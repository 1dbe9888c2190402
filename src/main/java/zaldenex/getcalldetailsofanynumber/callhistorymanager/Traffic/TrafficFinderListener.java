package zaldenex.getcalldetailsofanynumber.callhistorymanager.Traffic;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Keeps a reference to the activity it was constructed with, and hands it the ready map.
 */
public final class TrafficFinderListener implements OnMapReadyCallback {
    public final TrafficFinder_Activity activity;

    public TrafficFinderListener(TrafficFinder_Activity trafficFinder_Activity) {
        this.activity = trafficFinder_Activity;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        activity.showTraffic(map);
    }
}
