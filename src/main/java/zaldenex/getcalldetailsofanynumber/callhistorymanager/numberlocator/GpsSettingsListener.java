/*
 * Dialog button handler that opens the system location settings screen, started from the context
 * held by the given location tracker. The alert dialog closes itself on the click.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.numberlocator;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

public final class GpsSettingsListener implements DialogInterface.OnClickListener {
    public final LocationTracker tracker;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        tracker.context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public GpsSettingsListener(LocationTracker tracker) {
        this.tracker = tracker;
    }
}
