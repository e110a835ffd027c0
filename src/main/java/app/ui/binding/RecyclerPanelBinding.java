/*
 * Holds an outer ConstraintLayout, an inner content ConstraintLayout and a RecyclerView, set once
 * through the constructor; the list stays empty until the caller sets its layout manager and
 * adapter.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView listView;

  public RecyclerPanelBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView listView) {
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.listView = listView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
