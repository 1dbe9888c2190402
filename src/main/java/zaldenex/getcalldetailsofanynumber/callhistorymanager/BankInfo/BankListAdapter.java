/*
 * Supplies the bank grid with one logo cell per BankInfoItem. getCount follows the list size, and
 * getView inflates the raw_banklist layout once per new cell, keeps its ImageView in a
 * BankViewHolder stored as the view's tag, then picks the logo drawable from the row's position
 * alone. The item's imageName is not read here, so logos line up with the data only while the list
 * keeps the table's row order.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.BankInfo;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;

import java.util.ArrayList;

public final class BankListAdapter extends BaseAdapter {

    /**
     * Shared with the activity by reference; the activity's click handler indexes this same list,
     * so both see the same order.
     */
    public ArrayList<BankInfoItem> banks;
    /**
     * Obtained once from the activity's system service and reused for every cell.
     */
    public LayoutInflater inflater;

    public BankListAdapter(Activity activity, ArrayList<BankInfoItem> banks) {
        this.banks = banks;

        this.inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return this.banks.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position boxed as an Integer, not the BankInfoItem; code that needs the bank
        // must index banks itself, as the activity's click listener does.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so position 3 has id 3 and ids follow any reordering of
        // the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A null convertView means the grid has no recycled cell to offer, so a new one is
        // inflated and its holder attached as the tag. Passing null as the parent means the
        // layout's root layout parameters are not applied against the grid.
        if (convertView == null) {

            convertView = this.inflater.inflate(R.layout.raw_banklist,
                    null);

            BankViewHolder viewHolder = new BankViewHolder();
            viewHolder.logoView = convertView.findViewById(R.id.imageView1);
            convertView.setTag(viewHolder);
        }
        // Read back for both new and recycled cells, so findViewById runs once per cell rather
        // than on every bind.
        BankViewHolder viewHolder = (BankViewHolder) convertView.getTag();
        // A null bankName skips the switch, so a recycled cell keeps whatever logo it showed
        // before.
        if (viewHolder != null && banks.get(position).bankName != null) {

            // Each case stands for a row position: position 0 gets the first drawable, position 43
            // the last. Positions 44 and above fall to default and set no image, leaving a
            // recycled cell with its previous logo. A bank added to the table needs a matching
            // case at its position here.
            switch (position) {
                case 0:
                    viewHolder.logoView.setImageResource(R.drawable.bank_state_bank_of_india);
                    break;
                case 1:
                    viewHolder.logoView.setImageResource(R.drawable.bank_bank_of_baroda);
                    break;
                case 2:
                    viewHolder.logoView.setImageResource(R.drawable.bank_idbi_bank);
                    break;
                case 3:
                    viewHolder.logoView.setImageResource(R.drawable.bank_central_bank_of_india);
                    break;
                case 4:
                    viewHolder.logoView.setImageResource(R.drawable.bank_hdfc_bank);
                    break;
                case 5:
                    viewHolder.logoView.setImageResource(R.drawable.bank_citi_bank);
                    break;
                case 6:
                    viewHolder.logoView.setImageResource(R.drawable.bank_axis_bank);
                    break;
                case 7:
                    viewHolder.logoView.setImageResource(R.drawable.bank_kotak_bank);
                    break;
                case 8:
                    viewHolder.logoView.setImageResource(R.drawable.bank_yes_bank);
                    break;
                case 9:
                    viewHolder.logoView.setImageResource(R.drawable.bank_punjab_national_bank);
                    break;
                case 10:
                    viewHolder.logoView.setImageResource(R.drawable.bank_dena_bank);
                    break;
                case 11:
                    viewHolder.logoView.setImageResource(R.drawable.bank_canara_bank);
                    break;
                case 12:
                    viewHolder.logoView.setImageResource(R.drawable.bank_bank_of_india);
                    break;
                case 13:
                    viewHolder.logoView.setImageResource(R.drawable.bank_corporation_bank);
                    break;
                case 14:
                    viewHolder.logoView.setImageResource(R.drawable.bank_union_bank_of_india);
                    break;
                case 15:
                    viewHolder.logoView.setImageResource(R.drawable.bank_uco_bank);
                    break;
                case 16:
                    viewHolder.logoView.setImageResource(R.drawable.bank_vijaya_bank);
                    break;
                case 17:
                    viewHolder.logoView.setImageResource(R.drawable.bank_south_indian_bank);
                    break;
                case 18:
                    viewHolder.logoView.setImageResource(R.drawable.bank_american_express);
                    break;
                case 19:
                    viewHolder.logoView.setImageResource(R.drawable.bank_hsbc_bank);
                    break;
                case 20:
                    viewHolder.logoView.setImageResource(R.drawable.bank_federal_bank);
                    break;
                case 21:
                    viewHolder.logoView.setImageResource(R.drawable.bank_indian_overseas_bank);
                    break;
                case 22:
                    viewHolder.logoView.setImageResource(R.drawable.bank_ing_bank);
                    break;
                case 23:
                    viewHolder.logoView.setImageResource(R.drawable.bank_karur_vysya_bank);
                    break;
                case 24:
                    viewHolder.logoView.setImageResource(R.drawable.bank_abn_amro);
                    break;
                case 25:
                    viewHolder.logoView.setImageResource(R.drawable.bank_allhabad_bank);
                    break;
                case 26:
                    viewHolder.logoView.setImageResource(R.drawable.bank_andhra_bank);
                    break;
                case 27:
                    viewHolder.logoView.setImageResource(R.drawable.bank_anz_bank);
                    break;
                case 28:
                    viewHolder.logoView.setImageResource(R.drawable.bank_bank_of_maharashtra);
                    break;
                case 29:
                    viewHolder.logoView.setImageResource(R.drawable.bank_barclays_bank);
                    break;
                case 30:
                    viewHolder.logoView.setImageResource(R.drawable.bank_indian_bank);
                    break;
                case 31:
                    viewHolder.logoView.setImageResource(R.drawable.bank_bharatiya_mahila_bank);
                    break;
                case 32:
                    viewHolder.logoView.setImageResource(R.drawable.bank_punjab_and_sind_bank);
                    break;
                case 33:
                    viewHolder.logoView.setImageResource(R.drawable.bank_cashnet_bank);
                    break;
                case 34:
                    viewHolder.logoView.setImageResource(R.drawable.bank_saraswat_bank);
                    break;
                case 35:
                    viewHolder.logoView.setImageResource(R.drawable.bank_centurion_bank_of_punjab);
                    break;
                case 36:
                    viewHolder.logoView.setImageResource(R.drawable.bank_standard_chartered_bank);
                    break;
                case 37:
                    viewHolder.logoView.setImageResource(R.drawable.bank_state_bank_of_bikaner_and_jaipur);
                    break;
                case 38:
                    viewHolder.logoView.setImageResource(R.drawable.bank_deutsche_bank);
                    break;
                case 39:
                    viewHolder.logoView.setImageResource(R.drawable.bank_state_bank_of_travancore);
                    break;
                case 40:
                    viewHolder.logoView.setImageResource(R.drawable.bank_syndicate_bank);
                    break;
                case 41:
                    viewHolder.logoView.setImageResource(R.drawable.bank_dhanlaxmi_bank);
                    break;
                case 42:
                    viewHolder.logoView.setImageResource(R.drawable.bank_united_bank_of_india);
                    break;
                case 43:
                    viewHolder.logoView.setImageResource(R.drawable.bank_karnataka_bank);
                    break;

                default:
                    break;
            }


        }

        return convertView;
    }

    /**
     * Holds the cell's ImageView so getView does not repeat findViewById for a recycled cell.
     */
    public static final class BankViewHolder {
        public ImageView logoView;
    }
}
