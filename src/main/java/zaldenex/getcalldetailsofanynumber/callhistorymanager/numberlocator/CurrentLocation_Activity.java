/*
 * Screen that shows the device's latitude and longitude, plus the city, state and country found
 * for them. onCreate binds the views. If the GPS provider is on, it calls updateLocation;
 * otherwise it shows promptEnableGps. onResume repeats the same check on each later return to the
 * screen. updateLocation checks permission and builds a LocationTracker to read the last known
 * fix. It writes the coordinates, then resolves the place names on a background thread and posts
 * them back to the UI thread. When the tracker finds no provider enabled, a dialog offers the
 * settings screen instead.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.numberlocator;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class CurrentLocation_Activity extends AppCompatActivity {

    /**
     * Set to this in onCreate. updateLocation uses it as the context for the permission check and
     * the Geocoder, so it must be set before the first call.
     */
    public CurrentLocation_Activity activity;
    public TextView latitudeText;
    public TextView longitudeText;
    public TextView cityText;
    public TextView stateText;
    public TextView countryText;
    /**
     * Replaced by a new tracker on each updateLocation call that passes the permission check.
     */
    public LocationTracker locationTracker;
    public ImageView arrowView;
    /**
     * True only between onCreate and the first onResume, so that onResume skips the check onCreate
     * has just made.
     */
    public boolean checkedInCreate;

    public CurrentLocation_Activity() {
    }

    /**
     * The dialog is non-cancelable, so only a button closes it. Yes opens the location settings,
     * and the onResume check runs again once the user returns from there.
     */
    public final void promptEnableGps() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Enable GPS");
        builder.setCancelable(false);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                CurrentLocation_Activity.this.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));

            }
        });
        builder.setNegativeButton("No", new GpsCancelListener());
        builder.create().show();
    }

    public final void updateLocation() {
        // Location is read only if fine or coarse permission is granted. Otherwise a request for
        // fine location alone is started and the method returns without reading anything, so the
        // fields keep their text until a later call, such as the one onResume makes.
        if (ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 100);
        } else {
            this.locationTracker = new LocationTracker(this);
            // locationEnabled is false when neither the GPS nor the network provider is on.
            if (this.locationTracker.locationEnabled) {
                Location lastLocation = this.locationTracker.lastLocation;
                // With no last known fix, the tracker's coordinates keep their default 0.0. Both
                // fields then show "0.0", and the lookup below is made for 0.0, 0.0.
                if (lastLocation != null) {
                    this.locationTracker.latitude = lastLocation.getLatitude();
                }

                double latitude = this.locationTracker.latitude;
                Location lastKnown = this.locationTracker.lastLocation;
                if (lastKnown != null) {
                    this.locationTracker.longitude = lastKnown.getLongitude();
                }

                double longitude = this.locationTracker.longitude;
                this.latitudeText.setText(String.valueOf(latitude));
                this.longitudeText.setText(String.valueOf(longitude));
                // latitude and longitude are locals captured by the thread, so changes to the
                // tracker after this point don't reach the lookup.
                final Geocoder geocoder = new Geocoder(this.activity, Locale.getDefault());
                // The lookup may go over the network, so it runs off the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Asks for at most one address, and only that first result is shown.
                            final List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                            // Views may only be touched on the UI thread, so the results are
                            // posted back to it.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // An empty result leaves city, state and country with their
                                    // previous text.
                                    if (addresses.size() > 0) {
                                        cityText.setText(addresses.get(0).getLocality());
                                        stateText.setText(addresses.get(0).getAdminArea());
                                        countryText.setText(addresses.get(0).getCountryName());
                                    }
                                }
                            });
                        } catch (IOException e) {
                            // On a failed lookup, the place fields keep their previous text and
                            // only a stack trace is printed.
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else {
                // Built on the tracker's context, which is this activity.
                AlertDialog.Builder builder = new AlertDialog.Builder(this.locationTracker.context);
                builder.setTitle("GPS is settings");
                builder.setMessage("GPS is not enabled. Do you want to go to settings menu?");
                builder.setPositiveButton("Settings", new GpsSettingsListener(this.locationTracker));
                builder.setNegativeButton("Cancel", new CancelListener());
                builder.create().show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_current_location_);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        AdManager.getInstance().showNative(this, this.findViewById(R.id.linear_native));
        this.activity = this;
        this.arrowView = this.findViewById(R.id.arw);
        this.latitudeText = this.findViewById(R.id.txt_lat);
        this.longitudeText = this.findViewById(R.id.txt_long);
        this.cityText = this.findViewById(R.id.txt_city);
        this.stateText = this.findViewById(R.id.txt_state);
        this.countryText = this.findViewById(R.id.txt_country);
        LocationManager locationManager = (LocationManager)this.getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked here. With GPS off but network location on, the prompt
        // is shown and updateLocation is not called, even though the tracker could use the network
        // provider.
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if(!isGPSEnabled) {
            this.promptEnableGps();
        } else {
            this.updateLocation();
        }
        this.checkedInCreate = true;

        this.arrowView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The back arrow acts like the system back button.
                        CurrentLocation_Activity.this.onBackPressed();
                    }
                }
        );
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Skipped right after onCreate, which has just run the same check. Runs on every return
        // to the screen, such as from the settings screen, so a newly enabled provider is picked
        // up.
        if (this.checkedInCreate) {
            this.checkedInCreate = false;
            return;
        }
        LocationManager locationManager = (LocationManager)this.getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if(!isGPSEnabled) {
            this.promptEnableGps();
        } else {
            this.updateLocation();
        }

    }
}
