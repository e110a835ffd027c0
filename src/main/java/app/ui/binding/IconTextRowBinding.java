/*
 * Holds the views of a row with a RelativeLayout root, two icons, a middle RelativeLayout and
 * title and subtitle texts, each assigned once by the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IconTextRowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Two ImageViews and two TextViews are passed by position, so title and subtitle or the two
   * icons can be swapped without a compile error.
   */
  public IconTextRowBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView iconFirst,
      @NonNull RelativeLayout middleLayout, @NonNull ImageView iconSecond,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.iconFirst = iconFirst;
    this.middleLayout = middleLayout;
    this.iconSecond = iconSecond;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
