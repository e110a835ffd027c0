/*
 * When the settings rating GIF ends its single play, hides the animation view and shows the still
 * rating image from the owning listener's binding.
 */
package app.listeners;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public class SettingRatingAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final SettingRatingImageListener owner;

    public SettingRatingAnimationCallback(SettingRatingImageListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        this.owner.binding.animationView.setVisibility(View.GONE);
        this.owner.binding.ratingImage.setVisibility(View.VISIBLE);
    }
}
