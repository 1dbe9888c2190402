/*
 * ISD code screen. It loads the country list from LocatorDbHelper into a spinner and into a
 * name-to-code map. Each selection records the chosen name in selectedCountry, and the find button
 * is handled by CountryCodeClickListener, which is given this activity. The result views are
 * looked up here and kept in public fields, next to the map and the selection, for code that holds
 * the activity.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.numberlocator;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdManager;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.searchnumber.CountryCodeEntry;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.searchnumber.LocatorDbHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * ISD codes: the user picks a country and taps find to see its dialling code.
 */
public class ISD_Codes_Activity extends AppCompatActivity {

    public ISD_Codes_Activity activity;
    public TextView countryNameLabel;
    public TextView countryCodeLabel;
    public TextView countryNameText;
    public TextView countryCodeText;
    public LinearLayout resultLayout;
    public Spinner countrySpinner;
    public String selectedCountry;
    /**
     * Keyed by country name: if two entries share a name, the later code replaces the earlier one,
     * while countryNames keeps both.
     */
    public HashMap<String, String> countryCodes = new HashMap<>();
    /**
     * Same order as the spinner's adapter, so a spinner position indexes this list directly.
     */
    public ArrayList<String> countryNames = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isd_codes);
        activity = this;
        AdManager.getInstance().showNative(this, findViewById(R.id.linear_native));
        countryNameLabel = findViewById(R.id.txt_name_label);
        countryCodeLabel = findViewById(R.id.txt_code_label);
        countryNameText = findViewById(R.id.txt_country_name);
        countryCodeText = findViewById(R.id.txt_country_code);
        resultLayout = findViewById(R.id.layout_result);
        countrySpinner = findViewById(R.id.spn_country);
        // Both collections are filled in one pass, so the list order and the map keys come from
        // the same entries.
        for (CountryCodeEntry entry : LocatorDbHelper.getCountryCodes(this)) {
            countryNames.add(entry.countryName);
            countryCodes.put(entry.countryName, entry.countryCode);
        }
        countrySpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, countryNames));
        countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // selectedCountry stays null until the first selection callback arrives.
                selectedCountry = countryNames.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        findViewById(R.id.btn_find).setOnClickListener(new CountryCodeClickListener(this));
        findViewById(R.id.arw).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
