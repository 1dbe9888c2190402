/*
 * Lets the user pick a country and type a phone number. onCreate resets the stored country to the
 * default, copies and opens the call database, loads the country list from a raw JSON resource
 * into a CountryPickerDialog, and checks the input on submit. A valid number is saved under
 * phone_number before Tools_RegisterEmailActivity starts. onDestroy closes the database helper
 * opened here.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.Details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.Databases.CallDatabaseManager;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.GetModel.CallDetailsRecord;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.New.UserPreferences;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.SearchableSpinner.CountryPickerDialog;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.SearchableSpinner.CountrySelectListener;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.ads.AdManager;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

public class Tools_EnterNumberActivity extends AppCompatActivity {
    public EditText numberField;
    public String enteredNumber;

    public String countriesJson;
    public ScrollView scrollView;
    public CallDatabaseManager callDatabase;
    public ArrayList<CallDetailsRecord> countryList = new ArrayList<>();
    public CountryPickerDialog countrySpinner;
    public Tools_EnterNumberActivity activity;
    public ImageView backButton, flagImage;
    public UserPreferences countryPrefs;
    public ImageView submitButton;
    public Intent nextIntent;

    public TextView countryNameText;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_number);
        activity = this;
        AdManager.getInstance().showNative(Tools_EnterNumberActivity.this, findViewById(R.id.linear_ad1));
        countryPrefs = new UserPreferences(activity);
        //default country
        UserPreferences.prefs.edit().putString("countrycode", "93").commit();
        // With the line above, this overwrites the saved country with the default every time the
        // screen is created. commit writes each change before returning.
        UserPreferences.prefs.edit().putString("isoCode", "af").commit();


        scrollView = findViewById(R.id.scrollview);
        numberField = findViewById(R.id.enternumber);

        submitButton = findViewById(R.id.submitbtn);
        AdManager.setupButton(Tools_EnterNumberActivity.this, submitButton);

        backButton = findViewById(R.id.arw);

        callDatabase = new CallDatabaseManager(this);
        try {
            // Copies the asset over the database file before it is opened. A copy failure arrives
            // as an Error from the helper, not as the IOException caught here.
            callDatabase.helper.ensureDatabase();
        } catch (IOException ioe) {
            ioe.toString();
            throw new Error("UnableToCreateDatabase");
        }
        try {
            // Open failures are only printed, so the screen keeps running without an open
            // database.
            callDatabase.openDatabase();
        } catch (Exception sqle) {
            sqle.printStackTrace();
        }


        flagImage = findViewById(R.id.flag);
        countryNameText = findViewById(R.id.textView_countryName);

        findViewById(R.id.changeCountry).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                countrySpinner.show();
            }
        });

        findViewById(R.id.changeCountry_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countrySpinner.show();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        InputStream inputStream = getResources().openRawResource(
                R.raw.countries);

        try {
            // Sizes the buffer from available() and reads once, then decodes the bytes as UTF-8.
            // countriesJson stays null if reading throws.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();

            countriesJson = new String(buffer, "UTF-8");

        } catch (IOException e) {

            e.printStackTrace();
        }

        try {

            JSONArray jsonArray = new JSONArray(countriesJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each entry needs name, iso2 and dialCode; an entry missing one is skipped by the
                // empty catch. If the array as a whole is malformed, countryList stays empty.
                try {
                    JSONObject obj = (JSONObject) jsonArray.get(i);

                    CallDetailsRecord country = new CallDetailsRecord();
                    // label, value and detail receive the country name, the iso2 code and the dial
                    // code.
                    country.label = obj.getString("name");
                    country.value = obj.getString("iso2");
                    country.detail = obj.getString("dialCode");
                    countryList.add(country);

                } catch (JSONException e) {

                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        countrySpinner = new CountryPickerDialog(this, countryList);
        countrySpinner.cancelable = true;
        countrySpinner.focusSearchOnShow = false;


        countrySpinner.listener = new CountrySelectHandler(activity);


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                enteredNumber = numberField.getText().toString();

                boolean valid = true;

                if (enteredNumber.isEmpty()) {
                    numberField.setError("Number must be required!");
                    valid = false;

                } else {

                    boolean numberValid = true;
                    // Only code 91 gets a format check; for any other country, a non-empty field
                    // is enough.
                    if (countryPrefs.getCountryCode().equals("91")) {

                        Pattern pattern = Pattern.compile("[6-9][0-9]{9}");
                        Matcher matcher = pattern.matcher(enteredNumber);
                        // find plus the equality check makes the whole entry match the pattern.
                        // 9876543210 passes, while 09876543210 fails: find matches 9876543210
                        // starting at the second character, and that group differs from the input.
                        numberValid = matcher.find() && matcher.group().equals(enteredNumber);
                    }

                    if (!numberValid) {
                        numberField.setError("enter valid number!");
                        valid = false;
                    }
                }

                if (valid) {

                    // Saved with commit, which writes synchronously, before
                    // Tools_RegisterEmailActivity starts.
                    UserPreferences.prefs.edit().putString("phone_number", enteredNumber).commit();

                    nextIntent = new Intent(activity, Tools_RegisterEmailActivity.class);
                    startActivity(nextIntent);


                }

            }
        });


        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public final void onVisibilityChanged(boolean isOpen) {

                if (isOpen && numberField.hasFocus()) {
                    View lastChild = scrollView.getChildAt(scrollView.getChildCount() - 1);
                    // This is the distance from the visible bottom edge to the last child's bottom
                    // plus the padding. For example, bottom 1500, padding 20, scrollY 200 and
                    // height 1000 give 320, which scrolls down until the end of the content is in
                    // view. A negative result scrolls up.
                    int diff = (lastChild.getBottom() + scrollView.getPaddingBottom()) - (scrollView.getScrollY() + scrollView.getHeight());

                    scrollView.smoothScrollBy(0, diff);
                }

            }
        });


    }

    @Override
    public final void onDestroy() {
        // Closes both the helper's own database and the handle in helper.database, if one is set.
        callDatabase.helper.close();
        super.onDestroy();
    }

    /**
     * Registered as the picker's listener; it keeps the activity that created it in outer.
     */
    public static final class CountrySelectHandler implements CountrySelectListener {
        public final Tools_EnterNumberActivity outer;

        public CountrySelectHandler(Tools_EnterNumberActivity outer) {
            this.outer = outer;
        }
    }
}
