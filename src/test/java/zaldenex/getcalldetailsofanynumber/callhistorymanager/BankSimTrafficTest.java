/*
 * Robolectric tests for the bank list, SIM list and traffic finder screens reached from the home
 * activity. Each test takes the intent the home screen started for a button and opens the target
 * from it. Taps on grids and buttons are followed the same way: the next started intent is read
 * from the shadow instead of letting activities launch one another. Checking each intent's
 * component before building means a wrong navigation fails at that check, with both class names
 * shown.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.BankInfo.BankInfo_Activity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.BankInfo.CheckBankBalance_Activity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent.Tools_HomeActivity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.SimInfo.SimCardList_Activity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.SimInfo.SimInfo_Activity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.Traffic.TrafficFinder_Activity;

@RunWith(RobolectricTestRunner.class)
public class BankSimTrafficTest {

    /**
     * Asserting the component first makes a button wired to the wrong screen fail here rather than
     * later with a confusing error.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent fromHome(int button) {
        // A fresh home activity per call, so clicks from earlier calls leave nothing behind on its
        // screen. The result is null if the click started nothing.
        Tools_HomeActivity home = Robolectric.buildActivity(Tools_HomeActivity.class).setup().get();
        home.findViewById(button).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private static Intent tap(Activity activity, GridView grid, int position) {
        // performItemClick needs an item view, so the adapter builds one for the position with no
        // view to reuse; the position also serves as the id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void bankGridOpensEachBankPageAndItsButtonsDial() {
        Intent toBanks = fromHome(R.id.bankinfo);
        BankInfo_Activity banks = open(BankInfo_Activity.class, toBanks);
        GridView grid = (GridView) banks.findViewById(R.id.grid_banklist);
        // The grid shows 44 entries, and the activity's banks field starts with State Bank of
        // India.
        assertEquals(44, grid.getAdapter().getCount());
        assertEquals("State Bank of India", banks.banks.get(0).bankName);

        // Each row holds a grid position, the balance-enquiry number and the customer-care number
        // expected on that bank's page.
        String[][] expected = {{"0", "09223766666", "18001234"}, {"4", "18002703333", "18002026161"}};
        int[] logos = {R.drawable.bank_state_bank_of_india, R.drawable.bank_hdfc_bank};
        for (int k = 0; k < 2; k++) {
            CheckBankBalance_Activity page = open(CheckBankBalance_Activity.class,
                    tap(banks, grid, Integer.parseInt(expected[k][0])));
            // getCreatedFromResId gives the drawable resource the logo background was loaded from,
            // so the check compares resource ids rather than pixels.
            assertEquals(logos[k], shadowOf(page.findViewById(R.id.img_banklogo).getBackground()).getCreatedFromResId());
            assertEquals(expected[k][1], ((TextView) page.findViewById(R.id.txt_checkbalance)).getText().toString());
            assertEquals(expected[k][2], ((TextView) page.findViewById(R.id.txt_customercall)).getText().toString());
            // Each call button must start ACTION_DIAL with a tel: URI of the number shown beside
            // it, which opens the dialer rather than placing a call.
            Intent dial = click(page, R.id.img_callcheckbalance);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + expected[k][1], dial.getDataString());
            dial = click(page, R.id.img_callcustomer);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:" + expected[k][2], dial.getDataString());
        }

        // A second visit finds the database file already there and still lists every bank.
        assertEquals(44, open(BankInfo_Activity.class, toBanks).banks.size());
    }

    @Test
    public void simGridOpensEachOperatorWithFourGroupsFirstExpanded() {
        // Home's SIM button leads to a grid of 8 operators.
        SimCardList_Activity sims = open(SimCardList_Activity.class, fromHome(R.id.simcardinfo));
        GridView grid = (GridView) sims.findViewById(R.id.grid_sim);
        assertEquals(8, grid.getAdapter().getCount());

        // Each row holds a grid position, the page title and the first child of the first group.
        String[][] expected = {{"0", "Airtel SIM Info", "Main Balance: *123#"}, {"5", "Reliance Jio SIM Info", "Main Balance: *333#"}};
        for (String[] e : expected) {
            SimInfo_Activity info = open(SimInfo_Activity.class, tap(sims, grid, Integer.parseInt(e[0])));
            assertEquals(e[1], ((TextView) info.findViewById(R.id.txt)).getText().toString());
            ExpandableListView list = (ExpandableListView) info.findViewById(R.id.expandlist_siminfo);
            assertEquals(4, list.getExpandableListAdapter().getGroupCount());
            assertEquals("Check Balance", list.getExpandableListAdapter().getGroup(0));
            assertEquals(e[2], list.getExpandableListAdapter().getChild(0, 0));
            // Only the first of the four groups is expanded when the page opens.
            assertTrue(list.isGroupExpanded(0));
            assertFalse(list.isGroupExpanded(1));
        }
    }

    @Test
    public void trafficFinderCentresTheTrafficMapOnTheLastKnownLocation() {
        Context app = ApplicationProvider.getApplicationContext();
        // Both location permissions are granted on the application before any traffic screen
        // opens, so the activity may read the last known fix.
        shadowOf((Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        locations.setLocationEnabled(true);
        // Location and the network provider are switched on so that a fix set for that provider
        // can be returned.
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // The same intent is reused for every open, since open only reads it.
        Intent toTraffic = fromHome(R.id.trafficfinder);

        double[][] fixes = {{28.6139, 77.2090}, {19.0760, 72.8777}};
        for (double[] fix : fixes) {
            Location location = new Location(LocationManager.NETWORK_PROVIDER);
            location.setLatitude(fix[0]);
            location.setLongitude(fix[1]);
            locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
            // A new traffic activity is built after each fix, so it must centre on the fix current
            // at creation time.
            TrafficFinder_Activity traffic = open(TrafficFinder_Activity.class, toTraffic);
            assertTrue(traffic.map.isTrafficEnabled());
            // A tolerance of 1e-9 means the camera target must equal the fix exactly, with no
            // offset applied.
            assertEquals(fix[0], traffic.map.getCameraPosition().target.latitude, 1e-9);
            assertEquals(fix[1], traffic.map.getCameraPosition().target.longitude, 1e-9);
        }

        // No provider and no fix: the screen still opens with its traffic layer.
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // With the provider off, the screen must still build with the traffic layer on, and the
        // camera latitude is expected to be exactly 0.
        TrafficFinder_Activity traffic = open(TrafficFinder_Activity.class, toTraffic);
        assertTrue(traffic.map.isTrafficEnabled());
        assertEquals(0, traffic.map.getCameraPosition().target.latitude, 0);
    }
}
