package app.preview.ui;

import androidx.annotation.Nullable;

import com.evlalia.nightmodecameranew.activities.MainActivity;

import j.r_2;
import z.e_2;
import a0.h_2;
import u.c_2;
import com.bumptech.glide.load.DataSource;

import app.ui.binding.HomeLayoutBinding;

/**
 * Glide request listener for the rating animation; it registers the end callback once the image is
 * ready.
 */
public class GlideImageListener implements e_2 {
    public final HomeLayoutBinding ratingViews;

    public GlideImageListener(MainActivity mainActivity, HomeLayoutBinding homeLayoutBinding) {
        this.ratingViews = homeLayoutBinding;
    }

    @Override
    public boolean a(@Nullable r_2 imageLoadException, Object obj, h_2 imageTarget, boolean z) {
        // Returning false lets Glide handle the failure itself.
        return false;
    }

    @Override
    public boolean b(Object obj, Object obj2, h_2 imageTarget, DataSource dataSource, boolean z) {
        c_2 animatedImageDrawable = (c_2) obj;
        // The argument 1 is passed before the callback is registered, so the end event is
        // observed.
        animatedImageDrawable.d(1);
        animatedImageDrawable.registerAnimationCallback(new StarAnimationCallback(this));
        // False lets Glide still set the resource on the target.
        return false;
    }
}
