/*
 * Shows a list of EmptyCallDetails records in a RecyclerView, one row per record.
 * onCreateViewHolder inflates the row layout and keeps its three text views in a
 * HistoryViewHolder, and onBindViewHolder fills them from the record at the same position, so the
 * list given to the constructor is the only data source.
 */
package zaldenex.getcalldetailsofanynumber.callhistorymanager.Adpt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import zaldenex.getcalldetailsofanynumber.callhistorymanager.GetModel.EmptyCallDetails;
import zaldenex.getcalldetailsofanynumber.callhistorymanager.R;

import java.util.ArrayList;

public final class CallHistoryAdapter extends RecyclerView.Adapter {


    /**
     * Held by reference, not copied, so the caller's later changes show up only after it notifies
     * the adapter.
     */
    public ArrayList<EmptyCallDetails> historyItems;

    public CallHistoryAdapter(ArrayList<EmptyCallDetails> historyItems) {
        this.historyItems = historyItems;
    }
    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recentlygethistory, parent, false);
        return new HistoryViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
        // Each field is joined into fixed text: a value of 5 reads "Got 5 history", a label of "2
        // min" reads "2 min ago", and the detail gets "****" appended.
        EmptyCallDetails callHistoryItem = historyItems.get(position);

        viewHolder.historyText.setText("Got " + callHistoryItem.value + " history");
        viewHolder.mobileText.setText(callHistoryItem.detail+"****");
        viewHolder.timeText.setText(callHistoryItem.label+" ago");
    }

    @Override
    public int getItemCount() {
        return historyItems.size();
    }


    public static final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public TextView historyText, mobileText, timeText;


        public HistoryViewHolder(View view) {
            super(view);

            historyText=view.findViewById(R.id.txt_history);
            mobileText=view.findViewById(R.id.txt_mobileno);
            timeText=view.findViewById(R.id.txt_time);
        }
    }

}
