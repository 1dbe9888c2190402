/*
 * Robolectric tests for the home activity. They cover the country details it stores from the
 * telephony network ISO, its startup permission request, where each tool button leads, and the
 * exit dialog on back. Each test builds a fresh home activity through setup, so onCreate runs
 * against whatever shadow state the test set first.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.BankInfo.BankInfo_Activity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.Details.Tools_EnterNumberActivity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent.Tools_HomeActivity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent.Tools_Number_LocatorActivity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent.Tools_SearchnumberActivity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.SimInfo.SimCardList_Activity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.Traffic.TrafficFinder_Activity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.mobiletools.Tools_MobileActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static SharedPreferences homeWithNetworkCountry(String iso) {
        Context context = ApplicationProvider.getApplicationContext();
        // The network ISO must be set before the activity is created, because the activity reads
        // it while starting; results land in MyPrefsFile.
        shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso(iso);
        Robolectric.buildActivity(Tools_HomeActivity.class).setup();
        return context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
    }

    @Test
    public void networkCountryIsStored() {
        SharedPreferences prefs = homeWithNetworkCountry("in");
        // A lower-case ISO is stored upper-cased, along with the country name and dialing code.
        assertEquals("IN", prefs.getString("COUNTRY_CODE_ISO", null));
        assertEquals("India", prefs.getString("COUNTRY_NAME", null));
        assertEquals("+91", prefs.getString("COUNTRY_CODE", null));
        // A second home activity with another ISO writes the same three keys, replacing the India
        // values.
        prefs = homeWithNetworkCountry("gb");
        assertEquals("GB", prefs.getString("COUNTRY_CODE_ISO", null));
        assertEquals("United Kingdom", prefs.getString("COUNTRY_NAME", null));
        assertEquals("+44", prefs.getString("COUNTRY_CODE", null));
    }

    @Test
    public void permissionsAreRequestedOnlyWhenNotGranted() {
        Tools_HomeActivity home = Robolectric.buildActivity(Tools_HomeActivity.class).setup().get();
        // With nothing granted, the home activity asks for permissions with request code 10.
        assertEquals(10, shadowOf(home).getLastRequestedPermission().requestCode);

        shadowOf(home.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE",
                "android.permission.MODIFY_AUDIO_SETTINGS", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.RECEIVE_BOOT_COMPLETED", "android.permission.WRITE_CONTACTS", "android.permission.WRITE_SETTINGS",
                "android.permission.READ_CONTACTS", "android.permission.ACCESS_WIFI_STATE");
        // Once these permissions are granted on the application, a new home activity makes no
        // request at all.
        home = Robolectric.buildActivity(Tools_HomeActivity.class).setup().get();
        assertEquals(null, shadowOf(home).getLastRequestedPermission());
    }

    @Test
    public void eachToolButtonOpensItsScreenAfterTheInterstitial() {
        Tools_HomeActivity home = Robolectric.buildActivity(Tools_HomeActivity.class).setup().get();
        // Parallel arrays: buttons[i] must start screens[i]. The intent is read right after each
        // click, without idling the looper.
        int[] buttons = {R.id.img_call_history, R.id.numloc, R.id.locinfo, R.id.mobtools, R.id.bankinfo, R.id.simcardinfo, R.id.trafficfinder};
        Class<?>[] screens = {Tools_EnterNumberActivity.class, Tools_SearchnumberActivity.class, Tools_Number_LocatorActivity.class,
                Tools_MobileActivity.class, BankInfo_Activity.class, SimCardList_Activity.class, TrafficFinder_Activity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backShowsExitDialogWhereCancelStaysAndExitFinishes() {
        Tools_HomeActivity home = Robolectric.buildActivity(Tools_HomeActivity.class).setup().get();
        // Back shows a dialog instead of finishing at once.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Cancel closes the dialog and leaves the home activity running.
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // Exit on a fresh dialog finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(home.isFinishing());
    }
}
