package androidx.core.widget;

import com.evlalia.nightmodecameranew.activities.EditorActivity;

/**
 * The app's deferred save of the photo editor (shrunk under a library name), posted once the wait dialog
 * shows.
 */
public class b_2 implements Runnable {
    public final EditorActivity activity;

    public b_2(EditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.saveEdit();
    }
}
