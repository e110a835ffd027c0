/*
 * Holds a ConstraintLayout root and two ImageViews in final fields filled only through the
 * constructor, and getRoot hands back the root for attaching to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintImagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  /**
   * Both image arguments share a type, so swapping them compiles and silently exchanges the two
   * fields.
   */
  public ConstraintImagesBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond) {
    this.rootLayout = rootLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
