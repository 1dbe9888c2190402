/*
 * Checkout screen that shows quick payment options in a horizontal list and other options in a
 * vertical list, driven by a CheckoutViewModel shared with the host activity. onCreateView binds
 * the views, hides the checkout options layout, then registers observers on the saved-cards,
 * quick-options, other-options and SI-summary LiveData with the view lifecycle owner. Tapping
 * "View All" reads the current saved-cards value and asks the view model to load a
 * SavedCardsFragment holding those payment modes. The view model field is set only in
 * onCreateView, so a click before then builds the fragment but does not load it. Creating the view
 * with no activity throws.
 */
package com.payu.ui.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.ta;
import com.payu.base.models.PaymentMode;
import com.payu.ui.R;
import com.payu.ui.model.models.SavedCardsData;
import com.payu.ui.viewmodel.CheckoutViewModel;

import java.util.ArrayList;

public final class CheckoutPaymentOptionsFragment extends Fragment implements View.OnClickListener {
    public LinearLayout quickOptionsLayout;
    public LinearLayout otherOptionsLayout;
    public RecyclerView quickOptionsList;
    public RecyclerView otherOptionsList;
    public TextView siSummaryTitle;
    public TextView viewAllText;
    public RelativeLayout unlockSavedOptionsLayout;
    public RelativeLayout checkoutOptionsLayout;
    /**
     * Activity-scoped, so other fragments of the same host activity share this instance. It stays
     * null until onCreateView finds an activity.
     */
    public CheckoutViewModel checkoutViewModel;

    @Override
    public void onClick(View view) {
        Integer num = null;
        // A null view, or any view other than tvViewAll, is ignored.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        int i = R.id.tvViewAll;
        if (viewId != null && viewId.intValue() == i) {
            FragmentActivity activity = getActivity();
            // This guard keeps requireActivity from being reached while the activity is gone,
            // destroyed or finishing.
            if (!(activity == null || activity.isDestroyed() || activity.isFinishing())) {
                com.google.android.gms.dynamite.b.j(requireActivity().getApplicationContext(), "View All", "Quick Options", 8);
            }
            CheckoutViewModel checkoutViewModel = this.checkoutViewModel;
            ArrayList<PaymentMode> arrayList = null;
            // Reads the current value without observing it. If saved cards have not loaded yet,
            // the bundle carries a null list.
            SavedCardsData savedCardsData = (checkoutViewModel == null || checkoutViewModel.savedCardsLiveData == null) ? null : (SavedCardsData) checkoutViewModel.savedCardsLiveData.getValue();
            if (savedCardsData != null) {
                arrayList = savedCardsData.paymentModes;
            }
            Fragment savedCardsFragment = new SavedCardsFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("PayUSavedCards", arrayList);
            bundle.putBoolean("should_hide_add_card", true);
            bundle.putString("initiated_from", "viewAll");
            savedCardsFragment.setArguments(bundle);
            // num is always null here, so the fragment is loaded with no extra argument.
            if (checkoutViewModel != null) {
                checkoutViewModel.loadFragment(savedCardsFragment, num);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.checkout_payment_options, viewGroup, false);
        NestedScrollView nestedScrollView = (NestedScrollView) inflate.findViewById(R.id.svCheckoutOptions);
        this.quickOptionsLayout = (LinearLayout) inflate.findViewById(R.id.ll_quick_options);
        this.otherOptionsLayout = (LinearLayout) inflate.findViewById(R.id.ll_other_options);
        this.unlockSavedOptionsLayout = (RelativeLayout) inflate.findViewById(R.id.rlUnlockSavedOptions);
        this.quickOptionsList = (RecyclerView) inflate.findViewById(R.id.rv_quick_options);
        RecyclerView recyclerView = this.quickOptionsList;
        if (recyclerView != null) {
            getContext();
            // Orientation 0 makes the quick options scroll horizontally. The other list below uses
            // 1, which is vertical. Neither list is reversed.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        }
        this.otherOptionsList = (RecyclerView) inflate.findViewById(R.id.rv_other_options);
        RecyclerView recyclerView2 = this.otherOptionsList;
        if (recyclerView2 != null) {
            getContext();
            recyclerView2.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        }
        this.checkoutOptionsLayout = (RelativeLayout) inflate.findViewById(R.id.rlCheckoutOptions);
        this.viewAllText = (TextView) inflate.findViewById(R.id.tvViewAll);
        TextView textView = this.viewAllText;
        if (textView != null) {
            textView.setOnClickListener(this);
        }
        RelativeLayout relativeLayout = this.checkoutOptionsLayout;
        if (relativeLayout != null) {
            // The checkout options layout starts GONE (8) each time the view is created.
            relativeLayout.setVisibility(8);
        }
        this.siSummaryTitle = (TextView) inflate.findViewById(R.id.tv_si_summary_title);
        // With no activity, or if the provider yields null, the method falls through to the throw
        // below instead of returning the inflated view.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // A ViewModelProvider scoped to the activity returns the same CheckoutViewModel to
            // every fragment in that activity, so values posted elsewhere reach these observers.
            CheckoutViewModel viewModel = new ViewModelProvider(activity).get(CheckoutViewModel.class);
            if (viewModel != null) {
                this.checkoutViewModel = viewModel;
                LiveData liveData = viewModel.savedCardsLiveData;
                if (liveData != null) {
                    // Observers are tied to getViewLifecycleOwner, so they stop when the view is
                    // destroyed and are added again on the next onCreateView instead of piling up.
                    liveData.observe(getViewLifecycleOwner(), new androidx.appcompat.app.u(this, 4));
                }
                CheckoutViewModel checkoutViewModel2 = this.checkoutViewModel;
                // Each LiveData is read again through the field, and registration is skipped when
                // it is null.
                liveData = checkoutViewModel2 != null ? checkoutViewModel2.quickOptionsLiveData : null;
                if (liveData != null) {
                    liveData.observe(getViewLifecycleOwner(), new com.bumptech.glide.load.resource.transcode.b(this, 2));
                }
                CheckoutViewModel checkoutViewModel3 = this.checkoutViewModel;
                liveData = checkoutViewModel3 != null ? checkoutViewModel3.otherOptionsLiveData : null;
                if (liveData != null) {
                    liveData.observe(getViewLifecycleOwner(), new ta(this, 7));
                }
                CheckoutViewModel checkoutViewModel4 = this.checkoutViewModel;
                liveData = checkoutViewModel4 != null ? checkoutViewModel4.siSummaryLiveData : null;
                if (liveData != null) {
                    liveData.observe(getViewLifecycleOwner(), new com.google.android.gms.ads.internal.overlay.h(this, 1));
                }
                return inflate;
            }
        }
        // Throws the checked exception without declaring it.
        throw CheckoutPaymentOptionsFragment.<RuntimeException>sneakyThrow(new Exception("Invalid Activity"));
    }

    /**
     * The cast to T is unchecked and erased, so the exception passed in is thrown unchanged. The
     * declared RuntimeException return type only lets the caller write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
