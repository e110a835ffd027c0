/*
 * Holds a RapidConstraintLayout root, an inner RapidConstraintLayout and three TextView labels,
 * stored once by the constructor; getRoot returns the root for adding to a container.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fom.rapid.views.RapidConstraintLayout;

public final class RapidLabelsBinding implements ViewBinding {
  @NonNull
  public final RapidConstraintLayout rootLayout;

  @NonNull
  public final RapidConstraintLayout innerLayout;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelThird;

  /**
   * The three labels are positional TextViews, so their order decides which field each text view
   * lands in.
   */
  public RapidLabelsBinding(@NonNull RapidConstraintLayout rootLayout,
      @NonNull RapidConstraintLayout innerLayout, @NonNull TextView labelFirst,
      @NonNull TextView labelSecond, @NonNull TextView labelThird) {
    this.rootLayout = rootLayout;
    this.innerLayout = innerLayout;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
