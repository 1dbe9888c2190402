package zaldenex.getcalldetailsofanynumber.callhistorymanager.SearchableSpinner;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.GetModel.CallDetailsRecord;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.New.UserPreferences;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;

import java.util.ArrayList;
import java.util.Objects;

public final class CountryPickerDialog  {
    public Activity activity;
    public ArrayList<CallDetailsRecord> countries;
    public AlertDialog dialog;
    
    public CountryPickerDialog(Activity paramActivity, ArrayList<CallDetailsRecord> paramArrayList) {
        this.countries = paramArrayList;
        this.activity = paramActivity;
        paramActivity.getResources().getColor(R.color.black);
        paramActivity.getResources().getColor(R.color.black);
        paramActivity.getResources().getColor(R.color.black);
        paramActivity.getResources().getColor(R.color.black);
        paramActivity.getResources().getColor(R.color.black);
        paramActivity.getResources().getColor(R.color.darker_gray);
    }
    
    /**
     * Hides the keyboard, then closes the dialog if show() has created it.
     */
    public final void dismiss()
    {
      try
      {
        InputMethodManager localInputMethodManager = (InputMethodManager)this.activity.getSystemService("input_method");
        // Flag 2 is HIDE_NOT_ALWAYS. getCurrentFocus() can return null, and any exception is
        // caught so the dialog is still dismissed.
        localInputMethodManager.hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), 2);
      }
      catch (Exception localException)
      {
      }
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
    
    /**
     * Must be set before a row is tapped, and must be a
     * Tools_EnterNumberActivity.CountrySelectHandler, or the click handler fails the cast.
     */
    public CountrySelectListener listener;
    /**
     * Read only inside show(), so this and focusSearchOnShow must be set before calling it.
     */
    public boolean cancelable = false;
    public boolean focusSearchOnShow = false;
    public final void show()
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_layout, null);
        TextView title = (TextView) view.findViewById(R.id.close);
        ImageView imageView = (ImageView) view.findViewById(R.id.searchIcon);
        title.setText("Close");
        final ListView listView = (ListView) view.findViewById(R.id.list);
        final EditText editText = (EditText) view.findViewById(R.id.searchBox);

          if (this.focusSearchOnShow)
          {
            editText.requestFocus();
            // Delayed so it runs after dialog.show() below has put the window on screen.
            editText.postDelayed(new ShowKeyboardRunnable(this, editText), 200L);
          }

          // A new adapter on each show(), so no earlier search filter carries over.
          CountryAdapter adapter = new CountryAdapter(this.activity, this.countries);
        listView.setAdapter(adapter);
        alertDialog.setView(view);
        this.dialog = alertDialog.create();
        // Set after create(), which provides the window, and before show().
        this.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_SmileWindow;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Values come from the clicked row's views, not from the adapter. The name is the
                // formatted title, e.g. "(+44)  Name".
                TextView title = (TextView) view.findViewById(R.id.country_title);
                TextView isoText = (TextView) view.findViewById(R.id.country_iso);
                TextView codeText = (TextView) view.findViewById(R.id.country_code);
                CountrySelectListener localCountrySelectListener = CountryPickerDialog.this.listener;
                String code = codeText.getText().toString();
                String iso = isoText.getText().toString();
                String name = title.getText().toString();
                // Only checks that the handler's UserPreferences exists. Its constructor is what
                // assigns the static prefs used next.
                Objects.requireNonNull(((zaldenex.getcalldetailsofanynumber.callhistorymanager.Details.Tools_EnterNumberActivity.CountrySelectHandler) localCountrySelectListener).outer.countryPrefs);
                // Stored under "countrycode", the key getCountryCode() reads. The ISO code goes
                // under "isoCode".
                UserPreferences.prefs.edit().putString("countrycode", code).commit();
                Objects.requireNonNull(((zaldenex.getcalldetailsofanynumber.callhistorymanager.Details.Tools_EnterNumberActivity.CountrySelectHandler) localCountrySelectListener).outer.countryPrefs);
                UserPreferences.prefs.edit().putString("isoCode", iso).commit();
                ((zaldenex.getcalldetailsofanynumber.callhistorymanager.Details.Tools_EnterNumberActivity.CountrySelectHandler) localCountrySelectListener).outer.countryNameText.setText(name);
                Glide.with(((zaldenex.getcalldetailsofanynumber.callhistorymanager.Details.Tools_EnterNumberActivity.CountrySelectHandler) localCountrySelectListener).outer.activity).load(((zaldenex.getcalldetailsofanynumber.callhistorymanager.Details.Tools_EnterNumberActivity.CountrySelectHandler) localCountrySelectListener).outer.activity.getResources().getIdentifier("country_" + iso, "drawable", ((zaldenex.getcalldetailsofanynumber.callhistorymanager.Details.Tools_EnterNumberActivity.CountrySelectHandler) localCountrySelectListener).outer.activity.getPackageName())).into(((zaldenex.getcalldetailsofanynumber.callhistorymanager.Details.Tools_EnterNumberActivity.CountrySelectHandler) localCountrySelectListener).outer.flagImage);
                // Closes only after both values are committed and the caller's views are updated.
                CountryPickerDialog.this.dismiss();
            }
        });
        // Refilters on every edit of the search box.
        editText.addTextChangedListener(new SearchTextWatcher(adapter, editText));
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountryPickerDialog.this.dismiss();
            }
        });
        // Defaults to false, so Back and outside touches do nothing. Only Close or a selection
        // closes it.
        this.dialog.setCancelable(this.cancelable);
        this.dialog.setCanceledOnTouchOutside(this.cancelable);
        this.dialog.show();
    }
}
