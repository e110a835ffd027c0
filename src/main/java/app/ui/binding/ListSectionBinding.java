/*
 * Holds a RelativeLayout root, a FrameLayout, a section RelativeLayout, four icons, two
 * LinearLayout rows and a RecyclerView, each in a final field set by the constructor. The binding
 * only keeps references: the RecyclerView shows no items until the caller gives it a layout
 * manager and an adapter. getRoot returns the outer RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ListSectionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout frameHolder;

  @NonNull
  public final RelativeLayout sectionLayout;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final LinearLayout rowFirst;

  @NonNull
  public final ImageView iconSecond;

  @NonNull
  public final LinearLayout rowSecond;

  @NonNull
  public final ImageView iconThird;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView iconFourth;

  /**
   * Eleven positional parameters are stored by name; a RelativeLayout sits between rowFirst and
   * iconSecond, so arguments after rowFirst shift by one if that slot is skipped.
   */
  public ListSectionBinding(@NonNull RelativeLayout rootLayout, @NonNull FrameLayout frameHolder,
      @NonNull RelativeLayout sectionLayout, @NonNull ImageView iconFirst,
      @NonNull LinearLayout rowFirst, @NonNull RelativeLayout extraLayout,
      @NonNull ImageView iconSecond, @NonNull LinearLayout rowSecond,
      @NonNull ImageView iconThird, @NonNull RecyclerView itemList,
      @NonNull ImageView iconFourth) {
    this.rootLayout = rootLayout;
    this.frameHolder = frameHolder;
    this.sectionLayout = sectionLayout;
    this.iconFirst = iconFirst;
    this.rowFirst = rowFirst;
    this.iconSecond = iconSecond;
    this.rowSecond = rowSecond;
    this.iconThird = iconThird;
    this.itemList = itemList;
    this.iconFourth = iconFourth;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
