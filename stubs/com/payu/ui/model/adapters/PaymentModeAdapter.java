// Stand-in for the PayU UI SDK's payment-mode list: one line with each mode's name.
package com.payu.ui.model.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.payu.base.models.PaymentMode;

import java.util.ArrayList;

public class PaymentModeAdapter extends RecyclerView.Adapter<g.Holder> {
    public final Context a;
    public final Object b;
    public final ArrayList<PaymentMode> c;

    public PaymentModeAdapter(Context context, Object host, ArrayList<PaymentMode> modes) {
        this.a = context;
        this.b = host;
        this.c = modes;
    }

    @Override
    public g.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new g.Holder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(g.Holder holder, int position) {
        ((TextView) holder.itemView).setText(c.get(position).name);
    }

    @Override
    public int getItemCount() {
        return c.size();
    }
}
