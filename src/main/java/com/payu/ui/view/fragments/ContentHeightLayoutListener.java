/*
 * Reports SavedCardsFragment's content height to its LayoutViewModel on each global layout pass.
 * It uses the stored height for the current add-card mode when that height is positive, and
 * otherwise the saved-cards holder's measured height. The value is pushed through updateHeight,
 * then heightLiveData is observed with the fragment as the lifecycle owner.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LiveData;

import com.payu.ui.model.utils.DimensionUtils;
import com.payu.ui.viewmodel.LayoutViewModel;

public final class ContentHeightLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SavedCardsFragment fragment;

    public ContentHeightLayoutListener(SavedCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        // Nothing happens while the fragment has no Context, for example before it is attached or
        // after it is detached.
        if (this.fragment.getContext() != null) {
            this.fragment.mGlobalLayoutListener = this;
            SavedCardsFragment savedCardsFragment = this.fragment;
            // A stored height wins; otherwise the holder's measured height is used.
            if (savedCardsFragment.mShouldHideAddCard) {
                int height = DimensionUtils.heightWithoutAddCard;
                // A stored height of 0 or less counts as unset. For example, heightWithoutAddCard
                // 0 with a holder measured at 640 sends 640, while a stored 720 is sent as it is.
                if (height > 0) {
                    LayoutViewModel layoutViewModel = savedCardsFragment.mLayoutViewModel;
                    if (layoutViewModel != null) {
                        layoutViewModel.updateHeight(Integer.valueOf(height));
                    }
                } else {
                    LayoutViewModel layoutViewModel2 = savedCardsFragment.mLayoutViewModel;
                    if (layoutViewModel2 != null) {
                        View savedCardsHolder = this.fragment.mSavedCardsHolder;
                        // A missing holder sends null rather than skipping the update.
                        layoutViewModel2.updateHeight(savedCardsHolder != null ? Integer.valueOf(savedCardsHolder.getMeasuredHeight()) : null);
                    }
                }
            } else {
                int height2 = DimensionUtils.heightWithAddCard;
                if (height2 > 0) {
                    LayoutViewModel layoutViewModel3 = savedCardsFragment.mLayoutViewModel;
                    if (layoutViewModel3 != null) {
                        layoutViewModel3.updateHeight(Integer.valueOf(height2));
                    }
                } else {
                    LayoutViewModel layoutViewModel4 = savedCardsFragment.mLayoutViewModel;
                    if (layoutViewModel4 != null) {
                        View savedCardsHolder2 = this.fragment.mSavedCardsHolder;
                        layoutViewModel4.updateHeight(savedCardsHolder2 != null ? Integer.valueOf(savedCardsHolder2.getMeasuredHeight()) : null);
                    }
                }
            }
            SavedCardsFragment savedCardsFragment2 = this.fragment;
            LayoutViewModel layoutViewModel5 = savedCardsFragment2.mLayoutViewModel;
            if (layoutViewModel5 != null) {
                LiveData heightLiveData = layoutViewModel5.heightLiveData;
                if (heightLiveData != null) {
                    // Observation uses the fragment itself as the lifecycle owner, not its view
                    // lifecycle.
                    heightLiveData.observe(savedCardsFragment2, new com.airbnb.lottie.model.content.a(savedCardsFragment2, 5));
                }
            }
        }
    }
}
