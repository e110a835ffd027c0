/*
 * Bundles the views of an image-editing screen: a frame holder, a top bar, a set of icons, four
 * SeekBars and the LinearLayout rows around them. inflate creates the rvtch_activity_edit_image
 * layout without a parent and passes each found view to the constructor by position, so the field
 * a view ends up in depends on argument order, not on its id. Callers then use fields such as the
 * SeekBars to attach listeners and add getRoot() to their own container.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evlalia.nightmodecameranew.R;

public final class ControlGridBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final FrameLayout frameHolder;

  @NonNull
  public final RelativeLayout innerLayout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final SeekBar seekOne;

  @NonNull
  public final ImageView iconSeven;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final SeekBar seekTwo;

  @NonNull
  public final ImageView iconEight;

  @NonNull
  public final ImageView iconNine;

  @NonNull
  public final ImageView iconTen;

  @NonNull
  public final SeekBar seekThree;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final ImageView iconEleven;

  @NonNull
  public final ImageView iconTwelve;

  @NonNull
  public final SeekBar seekFour;

  @NonNull
  public final LinearLayout rowFive;

  /**
   * Twenty-five positional parameters, many of the same type, are stored one to one; reordering
   * either this list or the call in inflate compiles but rewires views. rowFour receives the
   * twentieth argument.
   */
  public ControlGridBinding(@NonNull RelativeLayout rootLayout,
      @NonNull FrameLayout frameHolder, @NonNull RelativeLayout innerLayout,
      @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree,
      @NonNull ImageView iconFour, @NonNull ImageView iconFive, @NonNull ImageView iconSix,
      @NonNull LinearLayout rowOne, @NonNull SeekBar seekOne, @NonNull ImageView iconSeven,
      @NonNull LinearLayout rowTwo, @NonNull SeekBar seekTwo, @NonNull ImageView iconEight,
      @NonNull ImageView iconNine, @NonNull ImageView iconTen, @NonNull SeekBar seekThree,
      @NonNull LinearLayout rowThree, @NonNull LinearLayout rowFour,
      @NonNull LinearLayout rowFourParam, @NonNull ImageView iconEleven,
      @NonNull ImageView iconTwelve, @NonNull SeekBar seekFour, @NonNull LinearLayout rowFive) {
    this.rootLayout = rootLayout;
    this.frameHolder = frameHolder;
    this.innerLayout = innerLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.rowOne = rowOne;
    this.seekOne = seekOne;
    this.iconSeven = iconSeven;
    this.rowTwo = rowTwo;
    this.seekTwo = seekTwo;
    this.iconEight = iconEight;
    this.iconNine = iconNine;
    this.iconTen = iconTen;
    this.seekThree = seekThree;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.iconEleven = iconEleven;
    this.iconTwelve = iconTwelve;
    this.seekFour = seekFour;
    this.rowFive = rowFive;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  // The simple editor's layout: the tab bar is passed for both row-four arguments.
  @NonNull
  public static ControlGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the root; the cast below requires the layout's
    // top element to be a RelativeLayout.
    View root = inflater.inflate(R.layout.rvtch_activity_edit_image, null, false);
    // By position: iconOne gets back, iconTwo to iconFive the four reset views,
    // iconSix/rowOne/seekOne the brightness tab, row and bar, iconSeven/rowTwo/seekTwo the
    // contrast ones, iconEight crop, iconNine image, iconTen/seekThree/rowThree the hue tab, bar
    // and row, rowFour tab_bar, iconEleven save, and iconTwelve/seekFour/rowFive the saturation
    // ones. Each generic findViewById result is cast to the parameter type, so a view of another
    // type throws ClassCastException here, and an id not in the layout yields null, which is
    // stored.
    return new ControlGridBinding((RelativeLayout) root, root.findViewById(R.id.frame_holder),
        root.findViewById(R.id.top_bar), root.findViewById(R.id.back), root.findViewById(R.id.brightness_reset),
        root.findViewById(R.id.contrast_reset), root.findViewById(R.id.hue_reset),
        root.findViewById(R.id.saturation_reset), root.findViewById(R.id.brightness_tab),
        root.findViewById(R.id.brightness_row), root.findViewById(R.id.brightness_bar),
        root.findViewById(R.id.contrast_tab), root.findViewById(R.id.contrast_row),
        root.findViewById(R.id.contrast_bar), root.findViewById(R.id.crop), root.findViewById(R.id.image),
        root.findViewById(R.id.hue_tab), root.findViewById(R.id.hue_bar), root.findViewById(R.id.hue_row),
        root.findViewById(R.id.tab_bar), root.findViewById(R.id.tab_bar), root.findViewById(R.id.save),
        root.findViewById(R.id.saturation_tab), root.findViewById(R.id.saturation_bar),
        root.findViewById(R.id.saturation_row));
  }
}
