/*
 * Holds a RelativeLayout root, header and body RelativeLayouts, a logo image, two action icons, a
 * footer LinearLayout and two footer icons, each set once through the constructor and exposed as a
 * final field. getRoot returns the root for adding to a container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HeaderBodyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final ImageView actionIconOne;

  @NonNull
  public final ImageView actionIconTwo;

  @NonNull
  public final LinearLayout footerStrip;

  @NonNull
  public final ImageView footerIconOne;

  @NonNull
  public final ImageView footerIconTwo;

  public HeaderBodyBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout headerLayout, @NonNull ImageView logoImage,
      @NonNull RelativeLayout bodyLayout, @NonNull ImageView actionIconOne,
      @NonNull ImageView actionIconTwo, @NonNull LinearLayout footerStrip,
      @NonNull ImageView footerIconOne, @NonNull ImageView footerIconTwo) {
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.logoImage = logoImage;
    this.bodyLayout = bodyLayout;
    this.actionIconOne = actionIconOne;
    this.actionIconTwo = actionIconTwo;
    this.footerStrip = footerStrip;
    this.footerIconOne = footerIconOne;
    this.footerIconTwo = footerIconTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
