/*
 * Holds a ConstraintLayout root with five FrameLayouts, a title TextView and an inner
 * ConstraintLayout, all supplied through the constructor and kept in final fields; getRoot returns
 * the outer ConstraintLayout for adding to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FramedPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout frameMiddle;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final FrameLayout frameStart;

  @NonNull
  public final FrameLayout frameEnd;

  /**
   * The five FrameLayout parameters are interleaved with other types, so swapping two of them
   * compiles and changes which container each field names.
   */
  public FramedPanelBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout frameTop, @NonNull FrameLayout frameBottom, @NonNull TextView titleText,
      @NonNull FrameLayout frameMiddle, @NonNull ConstraintLayout innerLayout,
      @NonNull FrameLayout frameStart, @NonNull FrameLayout frameEnd) {
    this.rootLayout = rootLayout;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.titleText = titleText;
    this.frameMiddle = frameMiddle;
    this.innerLayout = innerLayout;
    this.frameStart = frameStart;
    this.frameEnd = frameEnd;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
