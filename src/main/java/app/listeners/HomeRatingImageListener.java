package app.listeners;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.evlalia.nightmodecameranew.Activity.HomeActivity;

import com.bumptech.glide.request.target.Target;
import app.ui.binding.HomeLayoutBinding;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;

/**
 * Image load listener for the Home rating animation; the activity argument is not kept.
 */
public class HomeRatingImageListener implements RequestListener<GifDrawable> {

    public final HomeLayoutBinding binding;

    public HomeRatingImageListener(HomeActivity activity, HomeLayoutBinding binding) {
        this.binding = binding;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        // Returning false lets the loader handle the failure and the target its own display.
        return false;
    }

    @Override
    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        // Assumes the loaded resource is a GifDrawable; other resource types throw
        // ClassCastException.
        // Playing the animation once is what lets the end callback fire and swap in the static
        // image.
        resource.setLoopCount(1);
        resource.registerAnimationCallback(new HomeRatingAnimationCallback(this));
        return false;
    }
}
