/*
 * Map screen with the traffic layer. onCreate sets up the back arrow, a LocationTracker and the
 * MapView, then asks for the map asynchronously through TrafficFinderListener. showTraffic takes a
 * ready map, keeps it in map, turns traffic on and, if the tracker has a last location, moves the
 * camera there at zoom 15.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.Traffic;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.numberlocator.LocationTracker;

/**
 * Shows the map with its traffic layer, centred on the last known location when there is one.
 */
public class TrafficFinder_Activity extends AppCompatActivity {
    public TrafficFinder_Activity activity;
    public MapView mapView;
    public GoogleMap map;
    public LocationTracker locationTracker;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_finder);

        // Dropping translucent status and asking to draw the system bar backgrounds lets the
        // window paint the status bar itself.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        activity = this;

        ImageView arw = findViewById(R.id.arw);
        arw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        locationTracker = new LocationTracker(activity);
        mapView = findViewById(R.id.map_traffic);
        // The map arrives later through a callback, so map stays null until showTraffic runs.
        mapView.getMapAsync(new TrafficFinderListener(activity));
    }

    public final void showTraffic(GoogleMap googleMap) {
        map = googleMap;
        map.setTrafficEnabled(true);
        // Only lastLocation is checked for null; the camera uses the tracker's separate latitude
        // and longitude fields. Without a last location, the camera stays at the map's default
        // position.
        if (locationTracker.lastLocation != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(locationTracker.latitude, locationTracker.longitude), 15));
        }
    }
}
