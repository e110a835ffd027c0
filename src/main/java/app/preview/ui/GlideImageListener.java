/*
 * Makes a GIF loaded by Glide play once and then swaps it for a still image. When the drawable is
 * ready, its loop count is set to one and a StarAnimationCallback is registered. When the
 * animation ends, that callback uses this listener's ratingViews to hide the animation view and
 * show ratingImage.
 */
package app.preview.ui;

import androidx.annotation.Nullable;

import com.evlalia.nightmodecameranew.activities.MainActivity;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.DataSource;

import app.ui.binding.HomeLayoutBinding;

public class GlideImageListener implements RequestListener<GifDrawable> {
    public final HomeLayoutBinding ratingViews;

    public GlideImageListener(MainActivity mainActivity, HomeLayoutBinding homeLayoutBinding) {
        this.ratingViews = homeLayoutBinding;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        // Returning false leaves a failed load to Glide's own error handling.
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        resource.setLoopCount(1);
        resource.registerAnimationCallback(new StarAnimationCallback(this));
        // Returning false lets Glide go on and put the drawable into its target as usual.
        return false;
    }
}
