// Stand-in for the PayU UI SDK's order-details card list: one line of text per card.
package com.payu.ui.model.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class g extends RecyclerView.Adapter<g.Holder> {
    public final ArrayList<?> a;

    public g(ArrayList<?> cards) {
        this.a = cards;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(a.get(position)));
    }

    @Override
    public int getItemCount() {
        return a.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
