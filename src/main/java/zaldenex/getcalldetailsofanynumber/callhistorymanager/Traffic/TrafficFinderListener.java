package zaldenex.getcalldetailsofanynumber.callhistorymanager.Traffic;

/**
 * Keeps a reference to the activity it was constructed with.
 */
public final class TrafficFinderListener implements com.google.android.gms.maps.a.a_2 {
    public final TrafficFinder_Activity activity;

    public TrafficFinderListener(TrafficFinder_Activity trafficFinder_Activity) {
        this.activity = trafficFinder_Activity;
    }
}
