// Stand-in for the PayU UI SDK's fade-out listener: hides the info holder when the fade ends.
package com.payu.ui.view.fragments;

import android.view.View;
import android.view.animation.Animation;

public final class FadeOutListener implements Animation.AnimationListener {
    public final CardDetailsFragment a;

    public FadeOutListener(CardDetailsFragment fragment) {
        this.a = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (a.mInfoHolder != null) {
            a.mInfoHolder.setVisibility(View.GONE);
        }
        a.mIsFadingOut = false;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
