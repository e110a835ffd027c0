package app.listeners;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.evlalia.nightmodecameranew.Activity.HomeActivity;

import target.ImageTarget;
import app.ui.binding.HomeLayoutBinding;
import loader.ImageLoadException;
import animation.AnimatedImageDrawable;
import request.ImageLoadListener;

/**
 * Image load listener for the Home rating animation; the activity argument is not kept.
 */
public class HomeRatingImageListener implements ImageLoadListener {

    public final HomeLayoutBinding binding;

    public HomeRatingImageListener(HomeActivity activity, HomeLayoutBinding b) {
        this.binding = b;
    }

    @Override
    public boolean onLoadFailed(@Nullable ImageLoadException e, Object model, ImageTarget target, boolean isFirstResource) {
        // Returning false lets the loader handle the failure and the target its own display.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, ImageTarget target, DataSource dataSource, boolean isFirstResource) {
        // Assumes the loaded resource is an AnimatedImageDrawable; other resource types throw
        // ClassCastException.
        AnimatedImageDrawable drawable = (AnimatedImageDrawable) resource;
        // Playing the animation once is what lets the end callback fire and swap in the static
        // image.
        drawable.setLoopCount(1);
        drawable.registerAnimationCallback(new HomeRatingAnimationCallback(this));
        return false;
    }
}
