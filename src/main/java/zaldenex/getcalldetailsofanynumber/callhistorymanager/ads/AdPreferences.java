/*
 * Reads ad settings from the private ad_settings preferences file. getUnitId returns an empty
 * string for a key that was never written, and an editor is opened up front for writers.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.ads;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad settings the launch screen writes: unit ids, gaps and switches.
 */
public final class AdPreferences {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public AdPreferences(Context context) {
        prefs = context.getSharedPreferences("ad_settings", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public final String getUnitId(String key) {
        return prefs.getString(key, "");
    }
}
