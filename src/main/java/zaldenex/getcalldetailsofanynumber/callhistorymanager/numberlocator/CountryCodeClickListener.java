/*
 * Click handler for the country code screen: it hides the soft keyboard, then shows the selected
 * country's name and dialling code in the held activity's result area.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.numberlocator;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class CountryCodeClickListener implements View.OnClickListener {
    public final ISD_Codes_Activity activity;

    @Override
    public void onClick(View v) {
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);

        // A NullPointerException at any step is swallowed, and the steps after it are skipped.
        try {
            this.activity.countryNameLabel.setText("Country Name:");
            this.activity.countryCodeLabel.setText("Country Code:");
            this.activity.countryNameText.setText(this.activity.selectedCountry);
            // The code is looked up by the name text just set, so the key is selectedCountry as
            // the view returns it.
            this.activity.countryCodeText.setText(this.activity.countryCodes.get(this.activity.countryNameText.getText().toString()));
            this.activity.resultLayout.setVisibility(View.VISIBLE);
        } catch (NullPointerException e) {
        }

    }

    public CountryCodeClickListener(ISD_Codes_Activity activity) {
        this.activity = activity;
    }
}
