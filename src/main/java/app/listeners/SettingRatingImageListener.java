package app.listeners;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.evlalia.nightmodecameranew.Activity.RVTCH_SettingActivity;

import target.ImageTarget;
import app.ui.binding.HomeLayoutBinding;
import loader.ImageLoadException;
import animation.AnimatedImageDrawable;
import request.ImageLoadListener;

/**
 * Image load listener for the settings rating dialog animation; the activity argument is not kept.
 */
public class SettingRatingImageListener implements ImageLoadListener {

    public final HomeLayoutBinding binding;

    public SettingRatingImageListener(RVTCH_SettingActivity activity, HomeLayoutBinding b) {
        this.binding = b;
    }

    @Override
    public boolean onLoadFailed(@Nullable ImageLoadException e, Object model, ImageTarget target, boolean isFirstResource) {
        // Returning false leaves failure handling to the loader's default behaviour.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, ImageTarget target, DataSource dataSource, boolean isFirstResource) {
        AnimatedImageDrawable drawable = (AnimatedImageDrawable) resource;
        // One loop makes the animation end, which triggers the swap to the static rating image.
        drawable.setLoopCount(1);
        drawable.registerAnimationCallback(new SettingRatingAnimationCallback(this));
        return false;
    }
}
