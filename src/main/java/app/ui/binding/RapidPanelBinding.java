/*
 * Keeps a RapidConstraintLayout root, a TextView label and a second RapidConstraintLayout in final
 * fields; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fom.rapid.views.RapidConstraintLayout;

public final class RapidPanelBinding implements ViewBinding {
  @NonNull
  public final RapidConstraintLayout rootLayout;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final RapidConstraintLayout secondaryLayout;

  /**
   * Positional arguments: the label is the fourth parameter, after two ImageViews, and the
   * secondary layout is fifth.
   */
  public RapidPanelBinding(@NonNull RapidConstraintLayout rootLayout,
      @NonNull ImageView placeholderImageOne, @NonNull ImageView placeholderImageTwo,
      @NonNull TextView textLabel, @NonNull RapidConstraintLayout secondaryLayout) {
    this.rootLayout = rootLayout;
    this.textLabel = textLabel;
    this.secondaryLayout = secondaryLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
