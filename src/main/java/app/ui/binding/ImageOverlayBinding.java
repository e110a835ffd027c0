/*
 * Pairs a RelativeLayout root with one AppCompatImageView, set through the constructor and
 * returned by getRoot and the public field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ImageOverlayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Typed as AppCompatImageView rather than ImageView, so callers can use its AppCompat methods
   * without a cast.
   */
  @NonNull
  public final AppCompatImageView imageView;

  public ImageOverlayBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatImageView imageView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
