package app.ui.adapters;

import com.evlalia.nightmodecameranew.activities.CameraActivity;

/**
 * The listener of the camera's filter chips; activity is the camera screen.
 */
public class FilterChipListener implements LabelAdapter.LabelListener {
    /**
     * Fixed at construction, so one listener serves one camera screen.
     */
    public final CameraActivity activity;

    public FilterChipListener(CameraActivity activity) {
        this.activity = activity;
    }
}
