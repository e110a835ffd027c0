/*
 * When the rating GIF ends its single play, hides the animation view and shows the still rating
 * image, both read from the binding held by the owning listener.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public class HomeRatingAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final HomeRatingImageListener owner;

    public HomeRatingAnimationCallback(HomeRatingImageListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        this.owner.binding.animationView.setVisibility(View.GONE);
        this.owner.binding.ratingImage.setVisibility(View.VISIBLE);
    }
}
