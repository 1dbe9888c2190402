/*
 * Connects the search box to CountryAdapter's filter and refilters after every edit.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.SearchableSpinner;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class SearchTextWatcher implements TextWatcher {

    public final CountryAdapter adapter;
    public final EditText searchBox;

    public SearchTextWatcher(CountryAdapter adapter, EditText searchBox) {
        this.adapter = adapter;
        this.searchBox = searchBox;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Passes the whole box text each time. Filter matches on a worker thread and drops queued
        // requests that have not yet run, so fast typing shows only the latest result.
        this.adapter.getFilter().filter(this.searchBox.getText().toString());
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
