/*
 * Shows a modal country list with a search box in an AlertDialog built from dialog_layout. Typing
 * filters the CountryAdapter through SearchTextWatcher. Tapping a row stores its dial code and ISO
 * code in the shared preferences, updates the calling screen's name and flag views, and then
 * dismisses the dialog. The fields listener, cancelable and focusSearchOnShow are read by show()
 * and must be set before it; dismiss() hides the keyboard and closes the dialog.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.SearchableSpinner;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.Details.Tools_EnterNumberActivity;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.GetModel.CallDetailsRecord;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.New.UserPreferences;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;

import java.util.ArrayList;
import java.util.Objects;

public final class CountryPickerDialog  {
    public Activity activity;
    public ArrayList<CallDetailsRecord> countries;
    public AlertDialog dialog;
    
    public CountryPickerDialog(Activity activity, ArrayList<CallDetailsRecord> countries) {
        this.countries = countries;
        this.activity = activity;
    }
    
    public final void dismiss()
    {
      try
      {
        // getCurrentFocus() can return null, and any exception is caught so the dialog is still
        // dismissed.
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
      }
      catch (Exception ignored)
      {
      }
        // dialog is null until show() has run, so dismissing earlier only tries to hide the
        // keyboard.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
    }
    
    /**
     * Must be a Tools_EnterNumberActivity.CountrySelectHandler by the time a row is tapped,
     * because the click handler casts it to that type.
     */
    public CountrySelectListener listener;
    /**
     * When false, which is the default, Back and outside touches do not close the dialog; only a
     * row tap or Close does.
     */
    public boolean cancelable = false;
    public boolean focusSearchOnShow = false;
    public final void show()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_layout, null);
        TextView closeText = dialogView.findViewById(R.id.close);
        closeText.setText("Close");
        final ListView listView = dialogView.findViewById(R.id.list);
        final EditText searchBox = dialogView.findViewById(R.id.searchBox);

          // Focus is requested now, and the keyboard is requested 200 ms later through
          // ShowKeyboardRunnable.
          if (this.focusSearchOnShow)
          {
            searchBox.requestFocus();
            searchBox.postDelayed(new ShowKeyboardRunnable(this, searchBox), 200L);
          }

          CountryAdapter adapter = new CountryAdapter(this.activity, this.countries);
        listView.setAdapter(adapter);
        builder.setView(dialogView);
        this.dialog = builder.create();
        // The window exists once create() has run, so the enter and exit animation is set here,
        // before show().
        this.dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimations_SmileWindow;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Values come from the tapped row's text views as filled by
                // CountryAdapter.getView, not from getItem, and the name is the whole title, such
                // as "(+44)  Name".
                TextView titleText = view.findViewById(R.id.country_title);
                TextView isoText = view.findViewById(R.id.country_iso);
                TextView codeText = view.findViewById(R.id.country_code);
                Tools_EnterNumberActivity.CountrySelectHandler handler = (Tools_EnterNumberActivity.CountrySelectHandler) CountryPickerDialog.this.listener;
                String code = codeText.getText().toString();
                String iso = isoText.getText().toString();
                String name = titleText.getText().toString();
                // These checks only require the handler's countryPrefs to be non-null; the writes
                // go through the static UserPreferences.prefs, which a UserPreferences constructor
                // must already have set.
                Objects.requireNonNull(handler.outer.countryPrefs);
                UserPreferences.prefs.edit().putString("countrycode", code).commit();
                Objects.requireNonNull(handler.outer.countryPrefs);
                UserPreferences.prefs.edit().putString("isoCode", iso).commit();
                handler.outer.countryNameText.setText(name);
                Glide.with(handler.outer.activity).load(handler.outer.activity.getResources().getIdentifier("country_" + iso, "drawable", handler.outer.activity.getPackageName())).into(handler.outer.flagImage);
                CountryPickerDialog.this.dismiss();
            }
        });
        searchBox.addTextChangedListener(new SearchTextWatcher(adapter, searchBox));
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CountryPickerDialog.this.dismiss();
            }
        });
        this.dialog.setCancelable(this.cancelable);
        this.dialog.setCanceledOnTouchOutside(this.cancelable);
        this.dialog.show();
    }
}
