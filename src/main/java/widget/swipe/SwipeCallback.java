/*
 * Contract for swipe participants: createView may return null, start and end calls report the
 * SwipeMode and a direction, and the end call also says whether the user caused it.
 */
package widget.swipe;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface SwipeCallback {

    @Nullable View createView(@NonNull Context context, @NonNull ViewGroup parent);

    void onSwipeStart(@NonNull SwipeMode motion, @NonNull PointF direction);

    void onSwipeEnd(@NonNull SwipeMode motion, boolean byUser, @NonNull PointF direction);
}
