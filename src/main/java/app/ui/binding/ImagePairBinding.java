/*
 * Holds a RelativeLayout root and a left and right ImageView in final fields filled by the
 * constructor; getRoot returns the root for attaching to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  /**
   * A TextView argument sits between the two images in the parameter order, so callers must pass
   * the right image in fourth position, not third.
   */
  public ImagePairBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView leftImage,
      @NonNull TextView captionText, @NonNull ImageView rightImage) {
    this.rootLayout = rootLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
