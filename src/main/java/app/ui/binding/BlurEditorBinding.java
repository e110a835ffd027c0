/*
 * Inflates the photo editor layout and looks up its views once, so the editing code reads them as
 * fields. The fields cover one image view under two names, the back, apply and close buttons, the
 * category and item lists with a category icon, a shape section, and the seek bars for adjustment,
 * shape, shape strength, blur radius and vignette.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cropper.CropImageView;
import com.evlalia.nightmodecameranew.R;

/**
 * Holds the views of the photo editor layout (activity_editor). The blur code names the editor's image view
 * blurView, the editor code cropImageView: one view.
 */
public final class BlurEditorBinding implements ViewBinding {
  public final View root;
  public final CropImageView cropImageView;
  public final CropImageView blurView;
  public final View backButton;
  public final View applyButton;
  public final RecyclerView categoryList;
  public final View detailLayout;
  public final View closeButton;
  public final ImageView categoryIcon;
  public final RecyclerView itemList;
  public final SeekBar adjustSeekBar;
  public final View shapeControls;
  public final View shapeLabel;
  public final SeekBar shapeSeekBar;
  public final SeekBar shapeStrengthSeekBar;
  public final SeekBar blurRadiusSeekBar;
  public final SeekBar vignetteSeekBar;

  /**
   * Private, so instances only come from inflate, where the root is a fresh activity_editor tree.
   */
  private BlurEditorBinding(View root) {
    this.root = root;
    // The chained assignment fills both fields from one lookup, so the two names always refer to
    // the same CropImageView.
    cropImageView = blurView = root.findViewById(R.id.crop_image_view);
    backButton = root.findViewById(R.id.back_button);
    applyButton = root.findViewById(R.id.apply_button);
    categoryList = root.findViewById(R.id.category_list);
    detailLayout = root.findViewById(R.id.detail_layout);
    closeButton = root.findViewById(R.id.close_button);
    categoryIcon = root.findViewById(R.id.category_icon);
    itemList = root.findViewById(R.id.item_list);
    adjustSeekBar = root.findViewById(R.id.adjust_seek_bar);
    shapeControls = root.findViewById(R.id.shape_controls);
    shapeLabel = root.findViewById(R.id.shape_label);
    shapeSeekBar = root.findViewById(R.id.shape_seek_bar);
    shapeStrengthSeekBar = root.findViewById(R.id.shape_strength_seek_bar);
    blurRadiusSeekBar = root.findViewById(R.id.blur_radius_seek_bar);
    vignetteSeekBar = root.findViewById(R.id.vignette_seek_bar);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BlurEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, as in the other bindings here, so placing the returned root is
    // left to the caller.
    return new BlurEditorBinding(inflater.inflate(R.layout.activity_editor, null, false));
  }
}
