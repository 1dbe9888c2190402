/*
 * Routes androidx Observer updates and image-fetch callbacks to different UI objects, picking the
 * action from the int type fixed at construction. A constructor sets type and target together, and
 * onChanged switches on type and casts target to the class that case expects, so the pairing
 * chosen at construction must hold for every later call. Type 2 fills a checkout summary view from
 * the shared SDK API layer and the activity's view model; types 4 and 5 clear or show fragment
 * text; every other type writes a string into an a0 fragment's text view. onImageGenerated ignores
 * type and always treats target as a p.
 */
package com.google.firebase.platforminfo;

import android.graphics.Bitmap;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.payu.base.listeners.OnFetchImageListener;
import com.payu.base.models.BaseApiLayer;
import com.payu.base.models.PayUPaymentParams;
import com.payu.base.models.PayUSIParams;
import com.payu.ui.SdkUiInitializer;
import com.payu.ui.model.adapters.g;
import com.payu.ui.view.activities.CheckoutActivity;
import com.payu.ui.view.fragments.a0;
import com.payu.ui.view.fragments.p;
import com.payu.ui.view.fragments.v;
import com.payu.ui.viewmodel.j;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

/**
 * One class serves several callbacks. type selects the behaviour and decides what kind of object
 * target must hold.
 */
public final class c
        implements Observer, OnFetchImageListener {

    public static volatile c instance;
    /**
     * Read only by onChanged's switch; onImageGenerated does not consult it.
     */
    public int type;
    /**
     * Shared by both callbacks and cast on every call, so its runtime class must match what the
     * chosen type's branch casts to.
     */
    public Object target;

    /**
     * No check ties target to type here, so a wrong pair surfaces only later, as a cast failure
     * inside a callback.
     */
    public c(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 7 stores the given connection pool.
     */
    public c(RealConnectionPool pool) {
        this.type = 7;
        this.target = pool;
    }

    public c() {
        this.type = 7;
        // Builds the same pool as c(7): OkHttp's TaskRunner with at most 5 idle connections, each
        // kept alive for 5 minutes.
        this.target = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES);
    }

    /**
     * Type 1 holds an ArrayList and type 7 a new connection pool. Every other type holds a HashSet, which is
     * what the platforminfo code needs when it casts target to Set.
     */
    public c(int type) {
        this.type = type;
        // Type 1 gets an ArrayList, type 7 a pool, and any other value, including 0 and negatives,
        // a HashSet.
        if (type != 1) {
            if (type != 7) {
                this.target = new HashSet<>();
            } else {
                this.target = new RealConnectionPool(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES);
            }
        } else {
            this.target = new ArrayList<>();
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // The type must match what target holds. A mismatch fails with ClassCastException on the
        // casts below.
        switch (this.type) {
            case 2:
                // obj must be a non-null Boolean here, since unboxing null throws; false leaves
                // the view untouched.
                if (((Boolean) obj).booleanValue()) {
                    CheckoutActivity activity = (CheckoutActivity) target;
                    // S is the root view of the summary; each lookup below re-reads it and yields
                    // null when it is absent, so every widget update is skipped rather than
                    // failing.
                    View view7 = activity.S;
                    TextView textView2 = view7 != null ? (TextView) view7.findViewById(com.payu.ui.R.id.tvTxn) : null;
                    if (textView2 != null) {
                        int f2 = com.payu.ui.R.string.payu_txn_id_s;
                        Object[] objArr2 = new Object[1];
                        SdkUiInitializer sdkUiInitializer2 = SdkUiInitializer.INSTANCE;
                        com.payu.base.models.BaseApiLayer apiLayer = sdkUiInitializer2.getApiLayer();
                        PayUPaymentParams payUPaymentParams;
                        // The transaction id is null when there is no API layer or no payment
                        // params, and String.format then fills the placeholder with the text null.
                        objArr2[0] = (apiLayer == null || (payUPaymentParams = apiLayer.getPayUPaymentParams()) == null) ? null : payUPaymentParams.getTransactionId();
                        textView2.setText(String.format(activity.getString(f2), Arrays.copyOf(objArr2, 1)));
                    }
                    View view8 = activity.S;
                    TextView textView3 = view8 != null ? (TextView) view8.findViewById(com.payu.ui.R.id.tvSubtotalAmountValue) : null;
                    View view9 = activity.S;
                    TextView textView4 = view9 != null ? (TextView) view9.findViewById(com.payu.ui.R.id.tvConvenienceFeeValue) : null;
                    View view10 = activity.S;
                    TextView textView5 = view10 != null ? (TextView) view10.findViewById(com.payu.ui.R.id.tvGSTValue) : null;
                    View view11 = activity.S;
                    LinearLayout linearLayout3 = view11 != null ? (LinearLayout) view11.findViewById(com.payu.ui.R.id.tvGstView) : null;
                    View view12 = activity.S;
                    LinearLayout linearLayout4 = view12 != null ? (LinearLayout) view12.findViewById(com.payu.ui.R.id.tvConvenienceFeeView) : null;
                    if (textView3 != null) {
                        int f3 = com.payu.ui.R.string.amount_with_rupee_symbol;
                        Object[] objArr3 = new Object[1];
                        SdkUiInitializer sdkUiInitializer3 = SdkUiInitializer.INSTANCE;
                        com.payu.base.models.BaseApiLayer apiLayer2 = sdkUiInitializer3.getApiLayer();
                        PayUPaymentParams payUPaymentParams2;
                        // The raw amount from the payment params goes into the amount-with-rupee
                        // string resource unchanged, with no rounding.
                        objArr3[0] = (apiLayer2 == null || (payUPaymentParams2 = apiLayer2.getPayUPaymentParams()) == null) ? null : payUPaymentParams2.getAmount();
                        textView3.setText(activity.getString(f3, objArr3));
                    }
                    j checkoutViewModel = activity.F;
                    // d_3 holds the convenience fee as text, parsed below to a double.
                    String convenienceFee = checkoutViewModel != null ? checkoutViewModel.d_3 : null;
                    // Only the exact text 0.0 or null hides the fee row; any other value is shown,
                    // so 12.5 is parsed and formatted as 12.50 before entering the resource
                    // string.
                    if (java.util.Objects.equals(convenienceFee, "0.0") || convenienceFee == null) {
                        if (linearLayout4 != null) {
                            linearLayout4.setVisibility(8);
                        }
                    } else if (textView4 != null) {
                        int f4 = com.payu.ui.R.string.amount_with_rupee_symbol;
                        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(Double.parseDouble(convenienceFee))}, 1));
                        textView4.setText(activity.getString(f4, format));
                    }
                    j checkoutViewModel2 = activity.F;
                    // e_3 is the GST amount and f_3, read further down, its rate; both come from
                    // the view model as strings.
                    String gstAmount = checkoutViewModel2 != null ? checkoutViewModel2.e_3 : null;
                    if (java.util.Objects.equals(gstAmount, "0.0") || gstAmount == null) {
                        if (linearLayout3 != null) {
                            linearLayout3.setVisibility(8);
                        }
                    } else if (textView5 != null) {
                        int f5 = com.payu.ui.R.string.amount_with_rupee_symbol;
                        StringBuilder sb = new StringBuilder();
                        j checkoutViewModel3 = activity.F;
                        String str3;
                        Double valueOf = (checkoutViewModel3 == null || (str3 = checkoutViewModel3.e_3) == null) ? null : Double.valueOf(Double.parseDouble(str3));
                        sb.append(String.format("%.2f", Arrays.copyOf(new Object[]{valueOf}, 1)));
                        sb.append('(');
                        j checkoutViewModel4 = activity.F;
                        // Builds the amount followed by the rate in brackets, so e_3 of 18.0 with
                        // f_3 of 18 becomes 18.00(18%).
                        String sb2 = sb.append(checkoutViewModel4 != null ? checkoutViewModel4.f_3 : null).append("%)").toString();
                        textView5.setText(activity.getString(f5, sb2));
                    }
                    BaseApiLayer apiLayer3 = SdkUiInitializer.INSTANCE.getApiLayer();
                    PayUPaymentParams payUPaymentParams3;
                    PayUSIParams payUSIParams = (apiLayer3 == null || (payUPaymentParams3 = apiLayer3.getPayUPaymentParams()) == null) ? null : payUPaymentParams3.getPayUSIParams();
                    // The standing-instruction block (billing amount and start/end dates) is shown
                    // only when the payment params carry SI params; otherwise its layout keeps its
                    // existing visibility.
                    if (payUSIParams != null) {
                        View view13 = activity.S;
                        LinearLayout linearLayout5 = view13 != null ? (LinearLayout) view13.findViewById(com.payu.ui.R.id.llSiOrderDetails) : null;
                        if (linearLayout5 != null) {
                            linearLayout5.setVisibility(0);
                        }
                        View view14 = activity.S;
                        TextView textView6 = view14 != null ? (TextView) view14.findViewById(com.payu.ui.R.id.tv_amount_value) : null;
                        View view15 = activity.S;
                        TextView textView7 = view15 != null ? (TextView) view15.findViewById(com.payu.ui.R.id.tv_start_date_value) : null;
                        View view16 = activity.S;
                        TextView textView8 = view16 != null ? (TextView) view16.findViewById(com.payu.ui.R.id.tv_end_date_value) : null;
                        if (textView6 != null) {
                            textView6.setText(activity.getString(com.payu.ui.R.string.amount_with_rupee_symbol, payUSIParams.getBillingAmount()));
                        }
                        if (textView7 != null) {
                            String paymentStartDate = payUSIParams.getPaymentStartDate();
                            try {
                                // Converts a yyyy-MM-dd date to dd/MM/yyyy in the default locale;
                                // if parsing fails the catch keeps the original string, which is
                                // then shown as is.
                                paymentStartDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new SimpleDateFormat("yyyy-MM-dd").parse(paymentStartDate));
                            } catch (ParseException unused) {
                            }
                            textView7.setText(paymentStartDate);
                        }
                        if (textView8 != null) {
                            String paymentEndDate = payUSIParams.getPaymentEndDate();
                            try {
                                // Same conversion as the start date, with the raw end date kept on
                                // a parse failure.
                                paymentEndDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new SimpleDateFormat("yyyy-MM-dd").parse(paymentEndDate));
                            } catch (ParseException unused2) {
                            }
                            textView8.setText(paymentEndDate);
                        }
                    }
                    View view17 = activity.S;
                    View relativeLayout = view17 != null ? (RelativeLayout) view17.findViewById(com.payu.ui.R.id.rlList) : null;
                    Collection cardList = activity.g0;
                    // A null or empty g0 hides the card list container (8 is View.GONE); otherwise
                    // it is made visible (0 is View.VISIBLE) and bound to an adapter.
                    if (cardList == null || cardList.isEmpty()) {
                        if (relativeLayout != null) {
                            relativeLayout.setVisibility(8);
                        }
                    } else {
                        if (relativeLayout != null) {
                            relativeLayout.setVisibility(0);
                        }
                        View view18 = activity.S;
                        RecyclerView recyclerView = view18 != null ? (RecyclerView) view18.findViewById(com.payu.ui.R.id.rcvCardDetails) : null;
                        if (recyclerView != null) {
                            // Orientation 1 is vertical and false keeps items in normal order.
                            recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                        }
                        // The adapter is built over the activity's g0 collection itself, so it
                        // reflects that collection's state when binding.
                        g gVar = new g(activity.g0);
                        if (recyclerView != null) {
                            recyclerView.setAdapter(gVar);
                        }
                    }
                    View view19 = activity.S;
                    ImageView imageView = view19 != null ? (ImageView) view19.findViewById(com.payu.ui.R.id.ivCloseIcon) : null;
                    if (imageView != null) {
                        // The listener gets the activity, so a tap on the close icon is handled by
                        // h with access to that activity.
                        imageView.setOnClickListener(new com.payu.ui.view.activities.h(activity));
                    }
                }
                // Each case returns, so no branch falls through into the next.
                return;
            case 4:
                // As in type 2, obj must be a non-null Boolean; only true clears the field.
                if (((Boolean) obj).booleanValue()) {
                    com.payu.ui.view.fragments.a fragment = (com.payu.ui.view.fragments.a) target;
                    EditText editText = fragment.v0;
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            // Clearing the Editable in place empties the field; a missing field or
                            // text is skipped.
                            text.clear();
                        }
                    }
                }
                return;
            case 5:
                // For type 5 a non-null string is an error message to display, and null means no
                // error.
                String str = (String) obj;
                if (str != null) {
                    TextView textView11 = ((v) target).u0;
                    if (textView11 != null) {
                        textView11.setText(str);
                    }
                    TextView textView12 = ((v) target).u0;
                    if (textView12 != null) {
                        // Colours the message with the payu_color_de350b resource, resolved
                        // through the fragment's context.
                        textView12.setTextColor(androidx.core.content.ContextCompat.getColor(((v) target).getContext(), com.payu.ui.R.color.payu_color_de350b));
                    }
                    View view20 = ((v) target).u0;
                    if (view20 != null) {
                        // The message view is made visible only after its text and colour are set;
                        // the null branch below hides it (8 is View.GONE).
                        view20.setVisibility(0);
                    }
                } else {
                    View view21 = ((v) target).u0;
                    if (view21 != null) {
                        view21.setVisibility(8);
                    }
                }
                return;
            // Handles every type not listed above, so target must be an a0 for any such type. A null
            // string clears the text.
            default:
                // Unlike type 5, no null check is made, so null is passed to setText and the view
                // stays visible.
                String str2 = (String) obj;
                TextView textView13 = ((a0) target).E0;
                if (textView13 != null) {
                    textView13.setText(str2);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onImageGenerated(Bitmap bitmap) {
        // Assumes target holds a p. The bitmap goes to A0 on that p's c field, and only if that view
        // exists.
        ImageView imageView = ((p) this.target).c.A0;
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
