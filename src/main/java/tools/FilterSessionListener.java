/*
 * Records whether the camera's filter panel is active and who owns it. On the first activation it
 * fills filterPanel with a horizontal LabelAdapter over every FilterItem, and chip taps go to a
 * FilterChipListener.
 */
package tools;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evlalia.nightmodecameranew.activities.CameraActivity;

import app.ui.adapters.FilterChipListener;
import app.ui.adapters.LabelAdapter;
import filters.FilterItem;

/**
 * The camera's live-filter session: while active, the filter panel lists the filter chips, whose taps
 * filter the camera.
 */
public class FilterSessionListener {
    public final CameraActivity activity;
    public boolean active;
    public ToolPanelListener listener;

    // The panel's owner
    public interface ToolPanelListener {
    }

    public FilterSessionListener(CameraActivity activity) {
        this.activity = activity;
    }

    public void setActive(boolean active, ToolPanelListener listener) {
        this.active = active;
        this.listener = listener;
        // The null check builds the adapter only once, so later calls, deactivation included,
        // change only active and listener and leave the panel's list as it is.
        if (active && activity.binding.filterPanel.getAdapter() == null) {
            LabelAdapter adapter = new LabelAdapter(activity, FilterItem.values());
            adapter.listener = new FilterChipListener(activity);
            activity.binding.filterPanel.setLayoutManager(
                    new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            activity.binding.filterPanel.setAdapter(adapter);
        }
    }
}
