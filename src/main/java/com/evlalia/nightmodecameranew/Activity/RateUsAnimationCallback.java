/*
 * An Animatable2Compat callback that holds the exit screen and works through that screen's
 * binding, so the binding must be set by the time the animation ends.
 */
package com.evlalia.nightmodecameranew.Activity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/**
 * Once the exit screen's rate-us animation has played, the stars replace it.
 */
public class RateUsAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final RVTCH_Exit_Screen screen;

    public RateUsAnimationCallback(RVTCH_Exit_Screen screen) {
        this.screen = screen;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        screen.binding.gif.setVisibility(View.GONE);
        screen.binding.starslay.setVisibility(View.VISIBLE);
    }
}
