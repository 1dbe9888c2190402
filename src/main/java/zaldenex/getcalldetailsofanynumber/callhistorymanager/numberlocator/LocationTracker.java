/*
 * Reads a one-time location from the last fix the platform has cached, trying the network provider
 * first and then GPS. It keeps the result in public fields for the caller to read right after
 * construction. It registers itself for periodic updates from each provider it uses. Its listener
 * callbacks are empty, so those updates never change the stored values. It is built with new and a
 * caller's context, and onBind returns null.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.numberlocator;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class LocationTracker extends Service implements LocationListener {
    /**
     * Whether the GPS provider was on at construction.
     */
    public boolean gpsEnabled;
    /**
     * True when GPS or network location was on at construction. Callers check it before reading
     * the coordinates.
     */
    public boolean locationEnabled;
    public final Context context;
    /**
     * Latitude and longitude stay 0.0 unless a last known fix was found.
     */
    public double latitude;
    public double longitude;
    public LocationManager locationManager;
    /**
     * Last known fix from the network provider, or from GPS when the network one gave none; null
     * when neither had one.
     */
    public Location lastLocation;

    @Override
    public final void onLocationChanged(Location location) {
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    public LocationTracker(Context context) {
        this.gpsEnabled = false;
        this.locationEnabled = false;
        this.context = context;

        try {
            this.locationManager = (LocationManager)this.context.getSystemService(Context.LOCATION_SERVICE);
            this.gpsEnabled = this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = this.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // With both providers off, it returns with locationEnabled false and no location read.
            if (!this.gpsEnabled && !networkEnabled) {
                return;
            }else {
                this.locationEnabled = true;}

            // The network provider is tried first; GPS is used only when no location was found yet.
            if (networkEnabled) {
                // requestPermissions only starts the system prompt and returns, so the calls after
                // it run without waiting for an answer. If they throw, the catch below logs it and
                // the fields keep whatever was set so far. The cast needs the context to be an
                // Activity.
                if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity)this.context, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 101);
                }

                // Asks for updates at most every 60000 ms and after a move of at least 10 m. They
                // are delivered to the empty onLocationChanged.
                this.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000L, 10.0F, this);
                if (this.locationManager != null) {
                    this.lastLocation = this.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (this.lastLocation != null) {
                        this.latitude = this.lastLocation.getLatitude();
                        this.longitude = this.lastLocation.getLongitude();
                    }
                }
            }

            // Example: with network on but no cached network fix and GPS on, lastLocation is null
            // here, so the cached GPS fix is tried next.
            if (this.gpsEnabled && this.lastLocation == null) {
                if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity)this.context, new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 101);
                }

                this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000L, 10.0F, this);
                if (this.locationManager != null) {
                    this.lastLocation = this.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (this.lastLocation != null) {
                        this.latitude = this.lastLocation.getLatitude();
                        this.longitude = this.lastLocation.getLongitude();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
