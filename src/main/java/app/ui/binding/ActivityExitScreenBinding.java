/*
 * Groups the views of the exit screen layout in one object. Unlike the other bindings here it has
 * no inflate method, so whoever creates it must find each view and pass all fourteen to the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the exit screen layout (rvtch_activity_exit_screen).
 */
public final class ActivityExitScreenBinding implements ViewBinding {
  public final RelativeLayout root;
  public final LinearLayout btnlay;
  public final ImageView exit;
  public final ImageView five;
  public final ImageView four;
  public final ImageView gif;
  public final ImageView later;
  public final ImageView one;
  public final RelativeLayout rateUsBg;
  public final ImageView rateus;
  public final LinearLayout starslay;
  public final ImageView textlogo;
  public final ImageView three;
  public final ImageView two;

  /**
   * Stores each argument as given, with no null check, so each field is only as valid as the view
   * passed for it; getRoot returns the first argument.
   */
  public ActivityExitScreenBinding(RelativeLayout root, LinearLayout btnlay, ImageView exit, ImageView five,
      ImageView four, ImageView gif, ImageView later, ImageView one, RelativeLayout rateUsBg, ImageView rateus,
      LinearLayout starslay, ImageView textlogo, ImageView three, ImageView two) {
    this.root = root;
    this.btnlay = btnlay;
    this.exit = exit;
    this.five = five;
    this.four = four;
    this.gif = gif;
    this.later = later;
    this.one = one;
    this.rateUsBg = rateUsBg;
    this.rateus = rateus;
    this.starslay = starslay;
    this.textlogo = textlogo;
    this.three = three;
    this.two = two;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
