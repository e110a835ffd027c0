/*
 * Glide listener for the rate-us GIF in the settings dialog. When the GIF is ready, it is limited
 * to one loop and given an end callback that swaps in the still image. Both methods return false,
 * so Glide still puts the resource, or handles the error, in the target itself.
 */
package app.listeners;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.evlalia.nightmodecameranew.Activity.RVTCH_SettingActivity;

import com.bumptech.glide.request.target.Target;
import app.ui.binding.HomeLayoutBinding;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;

public class SettingRatingImageListener implements RequestListener<GifDrawable> {

    public final HomeLayoutBinding binding;

    public SettingRatingImageListener(RVTCH_SettingActivity activity, HomeLayoutBinding binding) {
        this.binding = binding;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        // With endless looping the animation never ends, so the end callback registered next would
        // never fire.
        resource.setLoopCount(1);
        resource.registerAnimationCallback(new SettingRatingAnimationCallback(this));
        return false;
    }
}
