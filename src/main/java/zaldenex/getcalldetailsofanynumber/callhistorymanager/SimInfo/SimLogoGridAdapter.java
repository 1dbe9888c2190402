/*
 * Supplies the image views of a logo grid from a fixed table of eight drawables, and its count,
 * ids and items all come from the table index. Each row keeps its ImageView in a LogoViewHolder
 * stored as the view's tag, so getView searches the layout only when it inflates a new row.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.SimInfo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;

/**
 * Grid adapter for operator logos. The position is also the operator index passed on by
 * SimCardList_Activity.
 */
public final class SimLogoGridAdapter extends BaseAdapter {
    public LayoutInflater inflater;
    /**
     * This order sets the screen order and, through the tapped position, which operator's arrays
     * SimInfo_Activity loads.
     */
    public int[] logoResIds = {R.drawable.sim_airtel, R.drawable.sim_vodafone, R.drawable.sim_idea, R.drawable.sim_telenor,
            R.drawable.sim_aircel, R.drawable.sim_jio, R.drawable.sim_bsnl, R.drawable.sim_docomo};

    @Override
    public long getItemId(int position) {
        return position;
    }

    public SimLogoGridAdapter(Context context) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public final Object getItem(int position) {
        // The item is the position itself as an Integer, not the drawable id.
        return position;
    }

    public final int getCount() {
        return this.logoResIds.length;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.raw_simlist, null);
            LogoViewHolder logoViewHolder = new LogoViewHolder();
            logoViewHolder.logoView = convertView.findViewById(R.id.img_simlogo);
            convertView.setTag(logoViewHolder);
        }
        ((LogoViewHolder) convertView.getTag()).logoView.setImageResource(this.logoResIds[position]);
        return convertView;
    }

    public static final class LogoViewHolder {
        public ImageView logoView;
    }
}
