/*
 * Holds a ConstraintLayout root with a divider View, a bottom ConstraintLayout panel, two
 * RecyclerViews, a SeekBar, an icon, a title text and a RelativeLayout of controls, each in a
 * final field set once by the constructor. Nothing here links the views: each RecyclerView needs
 * its own layout manager and adapter, and the SeekBar needs a listener, all set by the caller.
 * getRoot returns the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PlaybackPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout controlsLayout;

  /**
   * The two RecyclerView parameters are adjacent and share a type, so swapping primaryList and
   * secondaryList compiles and exchanges which list each field names.
   */
  public PlaybackPanelBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View dividerView, @NonNull ConstraintLayout bottomPanel,
      @NonNull RecyclerView primaryList, @NonNull RecyclerView secondaryList,
      @NonNull SeekBar seekBar, @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull RelativeLayout controlsLayout) {
    this.rootLayout = rootLayout;
    this.dividerView = dividerView;
    this.bottomPanel = bottomPanel;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.seekBar = seekBar;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.controlsLayout = controlsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
