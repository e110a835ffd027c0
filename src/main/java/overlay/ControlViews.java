package overlay;

import android.view.View;

import com.evlalia.nightmodecameranew.R;

/**
 * The video player's buttons: back, lock (shows the lock overlay) and the aspect-ratio switch.
 */
public class ControlViews {
    public final View backButton;
    public final View lockButton;
    public final View ratioButton;

    /**
     * Looked up once; root must already hold the player layout, or these fields stay null.
     */
    public ControlViews(View root) {
        backButton = root.findViewById(R.id.back_button);
        lockButton = root.findViewById(R.id.lock_button);
        ratioButton = root.findViewById(R.id.ratio_button);
    }
}
