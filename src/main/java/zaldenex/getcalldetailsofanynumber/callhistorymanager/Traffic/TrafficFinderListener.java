package zaldenex.getcalldetailsofanynumber.callhistorymanager.Traffic;

/**
 * Keeps a reference to the activity it was constructed with, and hands it the ready map.
 */
public final class TrafficFinderListener implements com.google.android.gms.maps.a.a_2 {
    public final TrafficFinder_Activity activity;

    public TrafficFinderListener(TrafficFinder_Activity trafficFinder_Activity) {
        this.activity = trafficFinder_Activity;
    }

    @Override
    public final void onMapReady(com.google.android.gms.maps.a map) {
        activity.showTraffic(map);
    }
}
