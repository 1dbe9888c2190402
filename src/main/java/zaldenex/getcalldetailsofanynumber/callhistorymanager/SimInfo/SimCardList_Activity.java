/*
 * Shows a grid of operator logos under a banner ad and a back arrow, and opens SimInfo_Activity
 * for the tapped logo. The grid position is passed on unchanged as the operator index. The same
 * index picks the name from the simcard_name array, so that array and the adapter's logo table
 * must keep the same order.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.SimInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdManager;

public class SimCardList_Activity extends AppCompatActivity {
    public Intent intent;
    public SimCardList_Activity activity;
    public GridView gridView;
    public String[] simCardNames;

    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sim_card_list_);
        // Drop the translucent status bar and let the window draw the system bar background
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Kept so the anonymous listeners below can use the activity as a Context.
        activity = this;
        AdManager.getInstance().showBanner(activity, findViewById(R.id.linear_banner));

        findViewById(R.id.arw).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });
        gridView = findViewById(R.id.grid_sim);
        simCardNames = getResources().getStringArray(R.array.simcard_name);


        gridView.setAdapter(new SimLogoGridAdapter(activity));

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                intent = new Intent(activity, SimInfo_Activity.class);
                intent.putExtra("position", position);
                // Tapping the third logo sends position 2 and the third name, so simcard_name
                // needs at least as many entries as the grid has logos.
                intent.putExtra("title", simCardNames[position]);
                startActivity(intent);
            }
        });
    }
}
