/*
 * FrameLayout holding a map from integer keys to views; only the context constructor is defined.
 */
package widget.swipe;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class SwipeLayout extends FrameLayout {

    public final HashMap<Integer, View> viewCache = new HashMap<>();

    public SwipeLayout(@NonNull Context context) {
        super(context);
    }
}
