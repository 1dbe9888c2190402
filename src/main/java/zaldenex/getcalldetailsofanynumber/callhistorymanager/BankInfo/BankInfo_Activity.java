/*
 * Lists banks from a bundled SQLite database in a grid and opens a detail screen for the tapped
 * bank. onCreate prepares and opens the database file, copies every row of tbl_bank into banks,
 * and closes the cursor before binding BankListAdapter. The tap handler reads banks by grid
 * position, so the list and the adapter must keep the same order. The database helper stays open
 * until onDestroy closes it.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.BankInfo;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.BankInfo.data.BankDataHelper;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.BankInfo.data.BankDatabaseHolder;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdManager;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;

import java.util.ArrayList;

public class BankInfo_Activity extends AppCompatActivity {
    public GridView bankGrid;
    public Intent launchIntent;
    public ArrayList<BankInfoItem> banks = new ArrayList<>();
    public Cursor resultCursor;
    public BankDatabaseHolder bankDataAccess;
    public BankInfo_Activity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_info_);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        activity = this;

        AdManager.getInstance().showBanner(this, findViewById(R.id.linear_banner));


        findViewById(R.id.arw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        bankGrid = findViewById(R.id.grid_banklist);
        bankDataAccess = new BankDatabaseHolder(activity);
        try {
            // Any exception here is only logged, and the open below still runs.
            bankDataAccess.dataHelper.ensureDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Open the bank database file
        bankDataAccess.dataHelper.database = SQLiteDatabase.openDatabase(BankDataHelper.databasePath + "bankdata.db", null,
                SQLiteDatabase.NO_LOCALIZED_COLLATORS);
        bankDataAccess.database = bankDataAccess.dataHelper.getReadableDatabase();
        try {
            Cursor cursor = bankDataAccess.database.rawQuery("select  *  from tbl_bank", null);
            if (cursor != null) {
                // This move is undone by moveToFirst further down, so reading always starts at the
                // first row.
                cursor.moveToNext();
            }
            resultCursor = cursor;
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (resultCursor != null && resultCursor.getCount() > 0) {
            // Counts down from getCount so each row is read exactly once, in table order: 44 rows
            // give 44 items. Columns 1 to 4 map to name, inquiry number, care number and image
            // name; column 0 is skipped.
            int i = resultCursor.getCount();
            resultCursor.moveToFirst();


            while (i > 0) {
                banks.add(new BankInfoItem(resultCursor.getString(1).trim(),
                        resultCursor.getString(2).trim(),
                        resultCursor.getString(3).trim(),
                        resultCursor.getString(4).trim()));

                resultCursor.moveToNext();

                i--;
            }
        }
        if (resultCursor != null) {
            resultCursor.close();
        }


        // With no rows no adapter is set and the grid stays empty, but the click listener is still
        // attached.
        if (banks.size() != 0) {
            bankGrid.setAdapter(new BankListAdapter(this, banks));
        }
        bankGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes banks. The extra keys must match those read in
                // CheckBankBalance_Activity.
                launchIntent = new Intent(activity, CheckBankBalance_Activity.class);
                // Only the image name is sent; the detail screen prefixes it with "bank_" to find
                // the drawable.
                launchIntent.putExtra("bank_img", banks.get(position).imageName);
                launchIntent.putExtra("bank_name", banks.get(position).bankName);
                launchIntent.putExtra("inquiry", banks.get(position).balanceInquiry);
                launchIntent.putExtra("customercare", banks.get(position).customerCareNumber);
                startActivity(launchIntent);

            }
        });
    }

    @Override
    public final void onDestroy() {
        // Closes the helper that onCreate opened, before the activity is torn down.
        bankDataAccess.dataHelper.close();
        super.onDestroy();
    }
}
