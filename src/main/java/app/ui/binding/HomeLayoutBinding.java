/*
 * Inflates the rate-us dialog layout and exposes its views as fields: background and panel, a
 * rating area with an animation image and five star images, a collapsed view and an expanded view,
 * a feedback area, and the submit and cancel buttons. It attaches no listeners;
 * HomeActivity.showRateDialog connects them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evlalia.nightmodecameranew.R;

/**
 * Holds the views of the rate-us dialog layout (home_layout).
 */
public final class HomeLayoutBinding implements ViewBinding {
  public final View root;
  public final View dialogBackground;
  public final View dialogPanel;
  public final View ratingLayout;
  /**
   * Typed ImageView because Glide loads the animated GIF straight into it.
   */
  public final ImageView animationView;
  public final View ratingImage;
  /**
   * Each star is typed ImageView, so callers can change its picture without a cast.
   */
  public final ImageView star1;
  public final ImageView star2;
  public final ImageView star3;
  public final ImageView star4;
  public final ImageView star5;
  public final View collapsedView;
  public final View expandedView;
  public final View feedbackLayout;
  public final View submitButton;
  public final View cancelButton;

  /**
   * Private, so inflate is the only entry point; a view id missing from home_layout leaves its
   * field null.
   */
  private HomeLayoutBinding(View root) {
    this.root = root;
    dialogBackground = root.findViewById(R.id.dialog_background);
    dialogPanel = root.findViewById(R.id.dialog_panel);
    ratingLayout = root.findViewById(R.id.rating_layout);
    animationView = root.findViewById(R.id.animation_view);
    ratingImage = root.findViewById(R.id.rating_image);
    star1 = root.findViewById(R.id.star1);
    star2 = root.findViewById(R.id.star2);
    star3 = root.findViewById(R.id.star3);
    star4 = root.findViewById(R.id.star4);
    star5 = root.findViewById(R.id.star5);
    collapsedView = root.findViewById(R.id.collapsed_view);
    expandedView = root.findViewById(R.id.expanded_view);
    feedbackLayout = root.findViewById(R.id.feedback_layout);
    submitButton = root.findViewById(R.id.submit_button);
    cancelButton = root.findViewById(R.id.cancel_button);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return new HomeLayoutBinding(inflater.inflate(R.layout.home_layout, null, false));
  }
}
