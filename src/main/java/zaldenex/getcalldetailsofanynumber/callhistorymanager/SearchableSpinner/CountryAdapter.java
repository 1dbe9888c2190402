/*
 * List adapter for a searchable country list, where each CallDetailsRecord row shows its label,
 * ISO value, dial-code detail and a flag drawable. Two list references are kept: allItems is the
 * full list given to the constructor and is only read, while items is what the list currently
 * shows. CountryFilter builds a new list of matching copies from allItems, and publishResults
 * swaps items to it and refreshes the view. An empty search puts allItems back.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.SearchableSpinner;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.GetModel.CallDetailsRecord;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;

import java.util.ArrayList;
import java.util.Objects;

public final class CountryAdapter extends BaseAdapter implements Filterable {
    public Activity activity;
    public ArrayList<CallDetailsRecord> allItems;
    public LayoutInflater inflater;
    /**
     * Holds the rows now shown. It starts as the same list object as allItems and is replaced on
     * each filter result.
     */
    public ArrayList<CallDetailsRecord> items;
    public CountryFilter mFilter;

    public CountryAdapter(Activity activity, ArrayList<CallDetailsRecord> items) {
        this.activity = activity;
        this.items = items;
        this.allItems = items;
        this.inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Creates the filter up front so later getFilter() calls return the same instance.
        getFilter();
    }

    @Override
    public final Filter getFilter() {
        if (this.mFilter == null) {
            this.mFilter = new CountryFilter();
        }
        return this.mFilter;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    /**
     * Returns the row's label string rather than the record, and getItemId is 0 for every row, so
     * neither one identifies a country.
     */
    @Override
    public final Object getItem(int position) {
        return this.items.get(position).label;
    }

    @Override
    public final long getItemId(int position) {
        return 0;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        ViewHolder viewHolder;
        // A new row is inflated only when there is no view to recycle, and its child views are
        // cached in a ViewHolder tag so recycled rows skip findViewById.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            rowView = this.inflater.inflate(R.layout.items_view, null);
            viewHolder.titleView = rowView.findViewById(R.id.country_title);
            viewHolder.isoView = rowView.findViewById(R.id.country_iso);
            viewHolder.codeView = rowView.findViewById(R.id.country_code);
            viewHolder.flagView = rowView.findViewById(R.id.country_flag);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            rowView = convertView;
        }
        // The ISO value is shown in a view and also picks the flag drawable below; the dialog's
        // click handler reads the code and ISO back from these views.
        String iso = this.items.get(position).value;
        viewHolder.isoView.setText(iso);
        viewHolder.codeView.setText(this.items.get(position).detail);
        // For example, detail "44" and label "Name" give "(+44)  Name".
        viewHolder.titleView.setText("(+" + this.items.get(position).detail + ")  " + this.items.get(position).label);
        Objects.requireNonNull(this.activity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        // Flag drawables are named "country_" followed by the ISO code
        Glide.with(this.activity).load(this.activity.getResources().getIdentifier("country_" + iso, "drawable", this.activity.getPackageName())).into(viewHolder.flagView);
        return rowView;
    }

    public final class CountryFilter extends Filter {

        @Override
        public final FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Matching is a case-insensitive substring test on the label only; for example "an"
            // matches "France" because "FRANCE" contains "AN". Null or empty text instead returns
            // allItems itself.
            if (constraint != null && constraint.length() > 0) {
                ArrayList<CallDetailsRecord> matches = new ArrayList<>();

                for (int i = 0; i < CountryAdapter.this.allItems.size(); i++) {
                    if (CountryAdapter.this.allItems.get(i).label.toUpperCase().contains(constraint.toString().toUpperCase())) {
                        // Matches are copied into new records, so the filtered list never shares
                        // record objects with allItems.
                        CallDetailsRecord copy = new CallDetailsRecord();
                        copy.label = CountryAdapter.this.allItems.get(i).label;
                        copy.detail = CountryAdapter.this.allItems.get(i).detail;
                        copy.value = CountryAdapter.this.allItems.get(i).value;
                        matches.add(copy);
                    }
                }

                results.count = matches.size();
                results.values = matches;
            } else {
                results.count = CountryAdapter.this.allItems.size();
                results.values = CountryAdapter.this.allItems;
            }
            return results;
        }

        @Override
        public final void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread. results.count is not read; only the list is used, and it
            // replaces items before the refresh.
            CountryAdapter.this.items = (ArrayList<CallDetailsRecord>) results.values;
            CountryAdapter.this.notifyDataSetChanged();
        }
    }

    /**
     * Caches a row's four child views and is stored as the row's tag.
     */
    public final class ViewHolder {
        public TextView codeView;
        public ImageView flagView;
        public TextView isoView;
        public TextView titleView;
    }
}
