/*
 * Keeps typed references to the views of the adapter_content layout, a RelativeLayout root holding
 * one TextView, so callers skip repeated lookups. The static inflate method builds an instance
 * from a LayoutInflater and stops with an exception when the text view cannot be found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlalia.nightmodecameranew.R;

public final class AdapterContentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView contentText;

  public AdapterContentBinding(@NonNull RelativeLayout rootLayout, @NonNull RelativeLayout rootView,
      @NonNull TextView contentText) {
    this.rootLayout = rootLayout;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AdapterContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself; the cast on the next line assumes the layout's top element is a
    // RelativeLayout, otherwise it throws ClassCastException.
    View root = inflater.inflate(R.layout.adapter_content, null, false);
    RelativeLayout rootLayout = (RelativeLayout) root;
    TextView contentText = ViewBindings.findChildViewById(root, R.id.tvContent);
    if (contentText == null) {
      // The missing view is reported by its resource entry name rather than its raw integer id,
      // which keeps the crash message readable.
      String missingId = root.getResources().getResourceName(R.id.tvContent);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AdapterContentBinding(rootLayout, rootLayout, contentText);
  }
}
