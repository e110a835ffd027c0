/*
 * When the rating GIF finishes playing, hides the owning listener's animation view and shows the
 * still rating image in its place.
 */
package app.preview.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public class StarAnimationCallback extends Animatable2Compat.AnimationCallback {
    public final GlideImageListener owner;

    public StarAnimationCallback(GlideImageListener glideImageListener) {
        this.owner = glideImageListener;
    }

    @Override
    public void onAnimationEnd(Drawable drawable) {
        owner.ratingViews.animationView.setVisibility(View.GONE);
        owner.ratingViews.ratingImage.setVisibility(View.VISIBLE);
    }
}
