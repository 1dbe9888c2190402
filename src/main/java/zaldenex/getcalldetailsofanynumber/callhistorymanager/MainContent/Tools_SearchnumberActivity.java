/*
 * Screen that looks up a phone number. The user types a country code and a number, and the search
 * button checks that the number is not blank and then hands the work to SearchnumberWorker. search
 * turns the code into "+digits", names every country with that code, then asks the mobile_series
 * table for a series that starts the number and shows its operator and circle. The code field is
 * filled at start from COUNTRY_CODE in MyPrefsFile.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.MainContent;

import android.app.ProgressDialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdManager;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.searchnumber.CountryCodeEntry;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.searchnumber.LocatorDbHelper;

/**
 * Number search: shows the country of the entered code and, where data_locator knows the number's
 * series, its operator and circle.
 */
public class Tools_SearchnumberActivity extends AppCompatActivity {

    /**
     * Kept so the anonymous click listeners can pass this activity to SearchnumberWorker.
     */
    public Tools_SearchnumberActivity activity;
    public EditText codeEdit;
    public EditText numberEdit;
    public TextView countryText;
    public TextView operatorText;
    public TextView circleText;
    /**
     * Set by the search button to the trimmed number text, which is never empty when the worker is
     * started.
     */
    public String numberToSearch;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchnumber);
        activity = this;
        AdManager.getInstance().showNative(this, findViewById(R.id.linear_native));
        codeEdit = findViewById(R.id.edt_code);
        numberEdit = findViewById(R.id.edt_number);
        countryText = findViewById(R.id.txt_country);
        operatorText = findViewById(R.id.txt_operator);
        circleText = findViewById(R.id.txt_circle);
        // Falls back to an empty string, so the field starts blank when no code has been saved.
        codeEdit.setText(getSharedPreferences("MyPrefsFile", MODE_PRIVATE).getString("COUNTRY_CODE", ""));
        findViewById(R.id.arw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                numberToSearch = numberEdit.getText().toString().trim();
                // Only the number is checked; an empty code field still searches, with the code
                // "+".
                if (numberToSearch.isEmpty()) {
                    numberEdit.setError("Enter a number");
                    return;
                }
                new SearchnumberWorker(activity).execute();
            }
        });
    }

    /**
     * Reads the database and writes to the views on the calling thread, so it must run on the main
     * thread.
     */
    public final void search(String number) {
        // Every non-digit is dropped before "+" is added. Example: "+91" becomes "+91", but "0091"
        // becomes "+0091" and matches only entries stored that way.
        String code = "+" + codeEdit.getText().toString().replaceAll("\\D", "");
        String digits = number.replaceAll("\\D", "");
        StringBuilder countries = new StringBuilder();
        for (CountryCodeEntry entry : LocatorDbHelper.getCountryCodes(this)) {
            if (entry.countryCode.equals(code)) {
                // Several entries can share one code; their names are joined with ", ", for
                // example "A, B".
                countries.append(countries.length() == 0 ? "" : ", ").append(entry.countryName);
            }
        }
        countryText.setText(countries.length() == 0 ? "Unknown country code " + code : countries.toString());
        SQLiteDatabase db = LocatorDbHelper.openDatabase(this);
        // The number is on the left of LIKE, so a row matches when its series is a prefix of the
        // digits: series 98 matches 9812345678. Only the first row is shown, and with no ORDER BY,
        // which matching row comes first is up to SQLite.
        Cursor cursor = db.rawQuery("SELECT operator, circle FROM mobile_series WHERE country_code = ? AND ? LIKE series || '%'", new String[]{code, digits});
        if (cursor.moveToFirst()) {
            operatorText.setText(cursor.getString(0));
            circleText.setText(cursor.getString(1));
        } else {
            operatorText.setText("Unknown series");
            circleText.setText("This number's series is not in the database");
        }
        // The cursor and the database are closed after every search, and the next search opens
        // them again.
        cursor.close();
        db.close();
    }

    /**
     * Shows the progress dialog, then runs the search and closes the dialog on the main thread.
     */
    public static final class SearchnumberWorker {
        public final Tools_SearchnumberActivity activity;
        public ProgressDialog progressDialog;

        public SearchnumberWorker(Tools_SearchnumberActivity activity) {
            this.activity = activity;
        }

        /**
         * The dialog is shown first. The two runnables then go to the main looper's queue in the
         * order they are posted, so the dismiss step runs after the search step.
         */
        public final void execute() {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Searching...");
            progressDialog.setCancelable(false);
            progressDialog.show();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new SafeSearchRunnable(this));
            handler.post(new DismissDialogRunnable(this));
        }
    }
}
