package zaldenex.getcalldetailsofanynumber.callhistorymanager.numberlocator;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Opens the system location settings through the tracker's context, which is the activity that
 * built the tracker.
 */
public final class GpsSettingsListener implements DialogInterface.OnClickListener {
    public final LocationTracker tracker;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        tracker.context.startActivity(intent);
    }

    public GpsSettingsListener(LocationTracker tracker) {
        this.tracker = tracker;
    }
}
