/*
 * Shows one operator's shortcut lists as four expandable groups. onCreate reads the operator index
 * from the "position" extra and titles the screen with the name at that index in simcard_name. It
 * then fills childItems with that operator's balance, offer, service and utility string arrays,
 * each keyed by a fixed group title. The list and map go to SimInfoListAdapter, which finds each
 * group's children by title, so the map is filled before setAdapter, and the first group is opened
 * at start.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.SimInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SimInfo_Activity extends AppCompatActivity {
    public SimInfo_Activity activity;
    public ExpandableListView expandableListView;
    public TextView titleView;
    public String[] simCardNames;
    /**
     * Group titles double as keys into childItems, so they must be distinct, and the order of the
     * adds fixes the order on screen.
     */
    public ArrayList<String> groupTitles = new ArrayList<>();
    public HashMap<String, List<String>> childItems = new HashMap<>();
    /**
     * Stays 0 when the starting intent carries no position extra, which selects the first
     * operator's arrays.
     */
    public int position = 0;

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sim_info_);
        // Drop the translucent status bar and let the window draw the system bar background
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        AdManager.getInstance().showBanner(this, findViewById(R.id.linear_banner));
        findViewById(R.id.arw).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Loaded before the intent is read, because the title lookup below indexes this array.
        simCardNames = getResources().getStringArray(R.array.simcard_name);

        // Held for use as the adapter's Context below.
        activity = this;
        expandableListView = findViewById(R.id.expandlist_siminfo);
        titleView = findViewById(R.id.txt);
        Intent intent = getIntent();
        if (intent != null) {
            // The value indexes simCardNames directly, so it must lie within simcard_name;
            // SimCardList_Activity sends the tapped grid position, 0 to 7 for its eight logos.
            position = intent.getIntExtra("position", 0);
            // For a name "X" at that index, the title becomes "X SIM Info".
            titleView.setText((simCardNames[position].toString()) + " SIM Info");
        }
        groupTitles.add("Check Balance");
        groupTitles.add("Check Offers");
        groupTitles.add("Check Services");
        groupTitles.add("Check Utility");
        // Each case loads the four arrays of one operator in the order of the group titles, so
        // group 0 gets a balance array and group 3 a utility array. Only 0 through 7 have a case,
        // and any other index puts nothing in the map.
        switch (position) {

            case 0:
                // Arrays.asList wraps the resource array in a fixed-size list, which the adapter
                // only reads.
                childItems.put(groupTitles.get(0), Arrays.asList(getResources().getStringArray(R.array.airtel_balance)));
                childItems.put(groupTitles.get(1), Arrays.asList(getResources().getStringArray(R.array.airtel_offer)));
                childItems.put(groupTitles.get(2), Arrays.asList(getResources().getStringArray(R.array.airtel_service)));
                childItems.put(groupTitles.get(3), Arrays.asList(getResources().getStringArray(R.array.airtel_utility)));
                break;
            case 1:

                childItems.put(groupTitles.get(0), Arrays.asList(getResources().getStringArray(R.array.vodafone_balance)));
                childItems.put(groupTitles.get(1), Arrays.asList(getResources().getStringArray(R.array.vodafone_offer)));
                childItems.put(groupTitles.get(2), Arrays.asList(getResources().getStringArray(R.array.vodafone_service)));
                childItems.put(groupTitles.get(3), Arrays.asList(getResources().getStringArray(R.array.vodafone_utility)));
                break;
            case 2:

                childItems.put(groupTitles.get(0), Arrays.asList(getResources().getStringArray(R.array.idea_balance)));
                childItems.put(groupTitles.get(1), Arrays.asList(getResources().getStringArray(R.array.idea_offer)));
                childItems.put(groupTitles.get(2), Arrays.asList(getResources().getStringArray(R.array.idea_service)));
                childItems.put(groupTitles.get(3), Arrays.asList(getResources().getStringArray(R.array.idea_utility)));
                break;
            case 3:

                childItems.put(groupTitles.get(0), Arrays.asList(getResources().getStringArray(R.array.telenor_balance)));
                childItems.put(groupTitles.get(1), Arrays.asList(getResources().getStringArray(R.array.telenor_offer)));
                childItems.put(groupTitles.get(2), Arrays.asList(getResources().getStringArray(R.array.telenor_service)));
                childItems.put(groupTitles.get(3), Arrays.asList(getResources().getStringArray(R.array.telenor_utility)));
                break;
            case 4:

                childItems.put(groupTitles.get(0), Arrays.asList(getResources().getStringArray(R.array.aircel_balance)));
                childItems.put(groupTitles.get(1), Arrays.asList(getResources().getStringArray(R.array.aircel_offer)));
                childItems.put(groupTitles.get(2), Arrays.asList(getResources().getStringArray(R.array.aircel_service)));
                childItems.put(groupTitles.get(3), Arrays.asList(getResources().getStringArray(R.array.aircel_utility)));
                break;
            case 5:

                childItems.put(groupTitles.get(0), Arrays.asList(getResources().getStringArray(R.array.reliance_balance)));
                childItems.put(groupTitles.get(1), Arrays.asList(getResources().getStringArray(R.array.reliance_offer)));
                childItems.put(groupTitles.get(2), Arrays.asList(getResources().getStringArray(R.array.reliance_service)));
                childItems.put(groupTitles.get(3), Arrays.asList(getResources().getStringArray(R.array.reliance_utility)));
                break;
            case 6:

                childItems.put(groupTitles.get(0), Arrays.asList(getResources().getStringArray(R.array.bsnl_balance)));
                childItems.put(groupTitles.get(1), Arrays.asList(getResources().getStringArray(R.array.bsnl_offer)));
                childItems.put(groupTitles.get(2), Arrays.asList(getResources().getStringArray(R.array.bsnl_service)));
                childItems.put(groupTitles.get(3), Arrays.asList(getResources().getStringArray(R.array.bsnl_utility)));
                break;

            case 7:

                childItems.put(groupTitles.get(0), Arrays.asList(getResources().getStringArray(R.array.tata_balance)));
                childItems.put(groupTitles.get(1), Arrays.asList(getResources().getStringArray(R.array.tata_offer)));
                childItems.put(groupTitles.get(2), Arrays.asList(getResources().getStringArray(R.array.tata_service)));
                childItems.put(groupTitles.get(3), Arrays.asList(getResources().getStringArray(R.array.tata_utility)));
                break;
        }

        // The adapter keeps these same list and map objects, so everything above must be in place
        // before this call.
        expandableListView.setAdapter(new SimInfoListAdapter(activity, groupTitles, childItems));
        // Opens "Check Balance" on start; this needs at least one group, which the four adds above
        // provide.
        expandableListView.expandGroup(0);
    }
}
