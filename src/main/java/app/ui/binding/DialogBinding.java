/*
 * Inflates the delete-confirmation layout and exposes its container, icon, title and the delete
 * and cancel buttons as fields. It attaches no listeners, so any click handling is set up by
 * whoever uses the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evlalia.nightmodecameranew.R;

/**
 * Holds the views of the delete-confirmation dialog layout (dialog_delete).
 */
public final class DialogBinding implements ViewBinding {
  public final View root;
  public final View dialogLayout;
  public final View iconView;
  public final View titleView;
  public final View deleteButton;
  public final View cancelButton;

  /**
   * Reached only through inflate. The fields are typed as plain View, so a caller that needs
   * TextView methods on the title must cast it.
   */
  private DialogBinding(View root) {
    this.root = root;
    dialogLayout = root.findViewById(R.id.dialog_layout);
    iconView = root.findViewById(R.id.icon_view);
    titleView = root.findViewById(R.id.title_view);
    deleteButton = root.findViewById(R.id.delete_button);
    cancelButton = root.findViewById(R.id.cancel_button);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return new DialogBinding(inflater.inflate(R.layout.dialog_delete, null, false));
  }
}
