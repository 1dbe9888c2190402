/*
 * Opens the soft keyboard for the search box, using the picker dialog's activity to get the
 * InputMethodManager. CountryPickerDialog posts it with a delay when focusSearchOnShow is set.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.SearchableSpinner;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ShowKeyboardRunnable implements Runnable {
    public final CountryPickerDialog picker;
    public final EditText searchBox;

    public ShowKeyboardRunnable(CountryPickerDialog picker, EditText searchBox) {
        this.picker = picker;
        this.searchBox = searchBox;
    }

    @Override
    public final void run() {
        ((InputMethodManager) this.picker.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.searchBox, 0);
    }
}
