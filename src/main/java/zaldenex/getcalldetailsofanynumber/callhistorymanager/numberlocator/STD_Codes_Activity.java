/*
 * STD code screen. onCreate reads every city and its code from the std_codes table, sorted by
 * city, into two parallel lists, then closes the database and shows the cities in a spinner. The
 * find button prints the code at the selected position, so later clicks only read the lists.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.numberlocator;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdManager;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.searchnumber.LocatorDbHelper;

import java.util.ArrayList;

/**
 * STD codes: the user picks a city and taps find to see its STD code from data_locator.
 */
public class STD_Codes_Activity extends AppCompatActivity {

    public STD_Codes_Activity activity;
    public Spinner citySpinner;
    public TextView stdCodeText;
    /**
     * Parallel to stdCodes: index i in both lists comes from the same row, and spinner positions
     * match because the adapter is built from this list.
     */
    public ArrayList<String> cities = new ArrayList<>();
    public ArrayList<String> stdCodes = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_std_codes);
        activity = this;
        AdManager.getInstance().showNative(this, findViewById(R.id.linear_native));
        citySpinner = findViewById(R.id.spn_city);
        stdCodeText = findViewById(R.id.txt_std_code);
        SQLiteDatabase db = LocatorDbHelper.openDatabase(this);
        // Sorting by city makes the spinner alphabetical, and reading both columns from the same
        // row keeps the two lists aligned.
        Cursor cursor = db.rawQuery("SELECT city, std_code FROM std_codes ORDER BY city", null);
        while (cursor.moveToNext()) {
            cities.add(cursor.getString(0));
            stdCodes.add(cursor.getString(1));
        }
        cursor.close();
        db.close();
        citySpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, cities));
        findViewById(R.id.btn_find).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = citySpinner.getSelectedItemPosition();
                // getSelectedItemPosition returns -1 when nothing is selected, for example when
                // the table is empty; the click then does nothing.
                if (position >= 0) {
                    // Example: a city X with code 0123 shows "STD code of X: 0123".
                    stdCodeText.setText("STD code of " + cities.get(position) + ": " + stdCodes.get(position));
                }
            }
        });
        findViewById(R.id.arw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
