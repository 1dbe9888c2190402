/*
 * Robolectric tests of the number-locator menu reached from home. They cover number search with
 * its progress dialog, ISD and STD code look-ups picked from spinners, and current location with
 * its GPS prompt. `HostGeocoder` replaces the platform geocoder only in the test that names it in
 * `@Config`. It records which thread asked, so the test can require that address look-up runs off
 * the main thread. `open` walks home → locator menu → chosen screen, checking each started intent
 * on the way.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent.Tools_HomeActivity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent.Tools_Number_LocatorActivity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent.Tools_SearchnumberActivity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.numberlocator.CurrentLocation_Activity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.numberlocator.ISD_Codes_Activity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.numberlocator.STD_Codes_Activity;

@RunWith(RobolectricTestRunner.class)
public class NumberLocatorTest {

    /** The host's geocoder answering with one address; it notes whether it was asked on the main thread. */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        /**
         * Null until `getFromLocation` is called. The location test unboxes it, so a geocoder that
         * was never asked fails that test.
         */
        static Boolean askedOnMainThread;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // True only when called on the main looper's thread.
            askedOnMainThread = Looper.myLooper() == Looper.getMainLooper();
            Address address = new Address(Locale.ENGLISH);
            address.setLocality("New Delhi");
            address.setAdminArea("Delhi");
            address.setCountryName("India");
            return Collections.singletonList(address);
        }
    }

    /**
     * Returns the intent queued by the click, or null if none was started.
     */
    private static Intent tap(Activity activity, int button) {
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Home, its locator button, then the menu's button. */
    private <T extends Activity> T open(int button, Class<T> screen) {
        // A fresh home each time, so no state carries over between opens.
        Intent toMenu = tap(Robolectric.buildActivity(Tools_HomeActivity.class).setup().get(), R.id.locinfo);
        Intent next = tap(Robolectric.buildActivity(Tools_Number_LocatorActivity.class, toMenu).setup().get(), button);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private Tools_SearchnumberActivity search(String number) {
        // Country "in" is expected to prefill the code box with "+91".
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso("in");
        Tools_SearchnumberActivity screen = open(R.id.btn_numberlocator, Tools_SearchnumberActivity.class);
        assertEquals("+91", screen.codeEdit.getText().toString());
        ((EditText) screen.findViewById(R.id.edt_number)).setText(number);
        screen.findViewById(R.id.btn_search).performClick();
        return screen;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Selects the last position whose item equals `item`. It leaves the selection alone if none
     * matches. The idle lets the selection callback run.
     */
    private static void pick(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void knownNumberShowsCountryOperatorAndCircle() {
        // The series 98100 is expected to map to India, Airtel, Delhi.
        Tools_SearchnumberActivity screen = search("9810012345");
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        // The progress dialog closes once the main looper runs the posted result.
        ShadowLooper.idleMainLooper();
        assertFalse(progress.isShowing());
        assertEquals("India", text(screen, R.id.txt_country));
        assertEquals("Airtel", text(screen, R.id.txt_operator));
        assertEquals("Delhi", text(screen, R.id.txt_circle));
    }

    @Test
    public void unknownSeriesSaysSoAndEmptyNumberIsRefused() {
        // A series the app does not know still gives the country, and the operator reads "Unknown
        // series".
        Tools_SearchnumberActivity screen = search("7000012345");
        ShadowLooper.idleMainLooper();
        assertEquals("India", text(screen, R.id.txt_country));
        assertEquals("Unknown series", text(screen, R.id.txt_operator));

        ((TextView) screen.findViewById(R.id.txt_operator)).setText("");
        screen.numberEdit.setText(" ");
        screen.findViewById(R.id.btn_search).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(screen.numberEdit.getError());
        assertEquals("", text(screen, R.id.txt_operator));
    }

    @Test
    public void isdLookUpShowsPickedCountrysCode() {
        ISD_Codes_Activity screen = open(R.id.btn_isdcodes, ISD_Codes_Activity.class);
        // Results stay hidden until the first find.
        assertEquals(View.GONE, screen.resultLayout.getVisibility());
        pick(screen.countrySpinner, "India");
        screen.findViewById(R.id.btn_find).performClick();
        assertEquals(View.VISIBLE, screen.resultLayout.getVisibility());
        assertEquals("India", text(screen, R.id.txt_country_name));
        assertEquals("+91", text(screen, R.id.txt_country_code));
        // A second pick and find replaces the shown code.
        pick(screen.countrySpinner, "United Kingdom");
        screen.findViewById(R.id.btn_find).performClick();
        assertEquals("+44", text(screen, R.id.txt_country_code));
    }

    @Test
    public void stdLookUpShowsCitysCode() {
        STD_Codes_Activity screen = open(R.id.btn_stdcodes, STD_Codes_Activity.class);
        pick(screen.citySpinner, "Mumbai");
        screen.findViewById(R.id.btn_find).performClick();
        assertEquals("STD code of Mumbai: 022", text(screen, R.id.txt_std_code));
    }

    private LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    @Test
    public void gpsOffShowsEnableGpsDialog() {
        // GPS off is expected to raise a dialog whose message is "Enable GPS".
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        open(R.id.btn_currentlocation, CurrentLocation_Activity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Enable GPS", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    @Config(shadows = HostGeocoder.class)
    public void locationShowsCoordinatesAndAddress() throws InterruptedException {
        // Granting fine location up front avoids a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = locationManager();
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Only the GPS provider is on, so the last GPS fix set below is the one shown.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(28.6139);
        location.setLongitude(77.209);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        CurrentLocation_Activity screen = open(R.id.btn_currentlocation, CurrentLocation_Activity.class);
        assertEquals("28.6139", text(screen, R.id.txt_lat));
        assertEquals("77.209", text(screen, R.id.txt_long));
        // The address arrives asynchronously. This waits up to 200 × 10 ms = 2 s of real time,
        // idling the main looper so the result posted back can fill the city.
        for (int i = 0; i < 200 && text(screen, R.id.txt_city).isEmpty(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(HostGeocoder.askedOnMainThread);
        assertEquals("New Delhi", text(screen, R.id.txt_city));
        assertEquals("Delhi", text(screen, R.id.txt_state));
        assertEquals("India", text(screen, R.id.txt_country));
    }
}
