package zaldenex.getcalldetailsofanynumber.callhistorymanager.SimInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.internal.p;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows four expandable groups of entries for the operator picked in the grid.
 */
public class SimInfo_Activity extends AppCompatActivity {
    public SimInfo_Activity activity;
    public ExpandableListView expandableListView;
    public TextView titleView;
    public String[] simCardNames;
    public ArrayList groupTitles = new ArrayList();
    public HashMap<String, List<String>> childItems = new HashMap<>();
    public int position = 0;

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sim_info_);
        // Drop the translucent status bar and let the window draw the system bar background
        getWindow().clearFlags(67108864);
        getWindow().addFlags(Integer.MIN_VALUE);

        AdManager.getInstance().showBanner(this, (ViewGroup) findViewById(R.id.linear_banner));
        ((ImageView) findViewById(R.id.arw)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        simCardNames = getResources().getStringArray(R.array.simcard_name);

        activity = this;
        expandableListView = (ExpandableListView) findViewById(R.id.expandlist_siminfo);
        titleView = (TextView) findViewById(R.id.txt);
        // A missing "position" extra falls back to 0, the first operator. The value must be a
        // valid index into simcard_name, or building the title throws.
        Intent intent = getIntent();
        if (intent != null) {
            position = intent.getIntExtra("position", 0);
            titleView.setText((simCardNames[position].toString()) + " SIM Info");
        }
        // The adapter looks up childItems by these exact titles. Each one needs an entry in
        // childItems before setAdapter, or getChildrenCount fails with a NullPointerException. The
        // order added here is the display order.
        groupTitles.add("Check Balance");
        groupTitles.add("Check Offers");
        groupTitles.add("Check Services");
        groupTitles.add("Check Utility");
        // Case numbers follow the grid order in SimCardList_Activity. A position outside 0 to 7
        // matches no case and leaves childItems with no entries.
        switch (position) {

            case 0:
                p.b(this, R.array.airtel_balance, childItems, (String) groupTitles.get(0));
                p.b(this, R.array.airtel_offer, childItems, (String) groupTitles.get(1));
                p.b(this, R.array.airtel_service, childItems, (String) groupTitles.get(2));
                p.b(this, R.array.airtel_utility, childItems, (String) groupTitles.get(3));
                break;
            case 1:

                p.b(this, R.array.vodafone_balance, childItems, (String) groupTitles.get(0));
                p.b(this, R.array.vodafone_offer, childItems, (String) groupTitles.get(1));
                p.b(this, R.array.vodafone_service, childItems, (String) groupTitles.get(2));
                p.b(this, R.array.vodafone_utility, childItems, (String) groupTitles.get(3));
                break;
            case 2:

                p.b(this, R.array.idea_balance, childItems, (String) groupTitles.get(0));
                p.b(this, R.array.idea_offer, childItems, (String) groupTitles.get(1));
                p.b(this, R.array.idea_service, childItems, (String) groupTitles.get(2));
                p.b(this, R.array.idea_utility, childItems, (String) groupTitles.get(3));
                break;
            case 3:

                p.b(this, R.array.telenor_balance, childItems, (String) groupTitles.get(0));
                p.b(this, R.array.telenor_offer, childItems, (String) groupTitles.get(1));
                p.b(this, R.array.telenor_service, childItems, (String) groupTitles.get(2));
                p.b(this, R.array.telenor_utility, childItems, (String) groupTitles.get(3));
                break;
            case 4:

                p.b(this, R.array.aircel_balance, childItems, (String) groupTitles.get(0));
                p.b(this, R.array.aircel_offer, childItems, (String) groupTitles.get(1));
                p.b(this, R.array.aircel_service, childItems, (String) groupTitles.get(2));
                p.b(this, R.array.aircel_utility, childItems, (String) groupTitles.get(3));
                break;
            case 5:

                p.b(this, R.array.reliance_balance, childItems, (String) groupTitles.get(0));
                p.b(this, R.array.reliance_offer, childItems, (String) groupTitles.get(1));
                p.b(this, R.array.reliance_service, childItems, (String) groupTitles.get(2));
                p.b(this, R.array.reliance_utility, childItems, (String) groupTitles.get(3));
                break;
            case 6:

                p.b(this, R.array.bsnl_balance, childItems, (String) groupTitles.get(0));
                p.b(this, R.array.bsnl_offer, childItems, (String) groupTitles.get(1));
                p.b(this, R.array.bsnl_service, childItems, (String) groupTitles.get(2));
                p.b(this, R.array.bsnl_utility, childItems, (String) groupTitles.get(3));
                break;

            case 7:

                p.b(this, R.array.tata_balance, childItems, (String) groupTitles.get(0));
                p.b(this, R.array.tata_offer, childItems, (String) groupTitles.get(1));
                p.b(this, R.array.tata_service, childItems, (String) groupTitles.get(2));
                p.b(this, R.array.tata_utility, childItems, (String) groupTitles.get(3));
                break;
        }

        // childItems must be filled before this call, because the adapter reads it as soon as a
        // group is shown.
        expandableListView.setAdapter(new SimInfoListAdapter(activity, groupTitles, childItems));
        // Opens the first group ("Check Balance") on start. groupTitles always holds four entries
        // at this point, so group 0 exists.
        expandableListView.expandGroup(0);
    }
}
