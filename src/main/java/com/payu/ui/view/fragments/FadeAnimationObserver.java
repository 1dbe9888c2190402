/*
 * Drives CardDetailsFragment's info holder and note text, picked by mode. In mode 0 a true value
 * shows the info holder and fades it in with a decelerating alpha animation. A false value fades
 * it out with an accelerating animation, guarded by the fragment's mIsFadingOut flag and handed to
 * FadeOutListener. Any other mode shows a note string, or hides the note view when the string is
 * null. Both fades use the fragment's mAnimationDuration.
 */
package com.payu.ui.view.fragments;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class FadeAnimationObserver implements Observer {
    // Selects which of the fragment's observed values this instance handles.
    public final int mode;

    public FadeAnimationObserver(CardDetailsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    public final CardDetailsFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        boolean isVisible = false;
        if (i == 0) {
            if (((Boolean) obj).booleanValue()) {
                View infoHolder = this.fragment.mInfoHolder;
                if (infoHolder != null) {
                    // The holder is made VISIBLE (0) first so the 0-to-1 alpha fade has a shown
                    // view to draw on.
                    infoHolder.setVisibility(0);
                }
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
                alphaAnimation.setInterpolator(new DecelerateInterpolator());
                alphaAnimation.setDuration(this.fragment.mAnimationDuration);
                View infoHolder2 = this.fragment.mInfoHolder;
                if (infoHolder2 != null) {
                    // setAnimation only attaches the animation to the view; it runs when the view
                    // is next drawn.
                    infoHolder2.setAnimation(alphaAnimation);
                    return;
                }
                return;
            }
            View infoHolder3 = this.fragment.mInfoHolder;
            if (infoHolder3 != null) {
                // Only a VISIBLE holder fades out. INVISIBLE or GONE holders are left alone.
                if (infoHolder3.getVisibility() == 0) {
                    isVisible = true;
                }
                // Start the fade-out only once while it is running.
                if (isVisible && !this.fragment.mIsFadingOut) {
                    this.fragment.mIsFadingOut = true;
                    AlphaAnimation alphaAnimation2 = new AlphaAnimation(1.0f, 0.0f);
                    alphaAnimation2.setInterpolator(new AccelerateInterpolator());
                    alphaAnimation2.setDuration(this.fragment.mAnimationDuration);
                    View infoHolder4 = this.fragment.mInfoHolder;
                    if (infoHolder4 != null) {
                        infoHolder4.setAnimation(alphaAnimation2);
                    }
                    // The listener is attached after setAnimation. While mIsFadingOut stays true,
                    // later false values skip the fade entirely.
                    alphaAnimation2.setAnimationListener(new FadeOutListener(this.fragment));
                }
            }
        } else {
            String str = (String) obj;
            // Null hides the note (GONE). Any non-null string, even an empty one, shows the note
            // with that text.
            if (str == null) {
                View noteTextView = this.fragment.mNoteTextView;
                if (noteTextView != null) {
                    noteTextView.setVisibility(8);
                }
            } else {
                View noteTextView2 = this.fragment.mNoteTextView;
                if (noteTextView2 != null) {
                    noteTextView2.setVisibility(0);
                }
                TextView noteTextView3 = this.fragment.mNoteTextView;
                if (noteTextView3 != null) {
                    noteTextView3.setText(str);
                }
            }
        }
    }
}
