/*
 * Click handler for close and back buttons: the chosen constructor records a type code and target,
 * and onClick dismisses a dialog (0), leaves the editor through exitEditor(true) (1), or runs the
 * preview screen's back handling (2).
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.evlalia.nightmodecameranew.activities.EditorActivity;
import com.evlalia.nightmodecameranew.activities.PreviewActivity;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * Must match the runtime type of target, or the cast in onClick fails.
     */
    public final int type;
    public final Object target;

    public DismissClickListener(Dialog dialog) {
        this.type = 0;
        this.target = dialog;
    }

    public DismissClickListener(EditorActivity activity) {
        this.type = 1;
        this.target = activity;
    }

    public DismissClickListener(PreviewActivity activity) {
        this.type = 2;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                break;
            }
            
            case 1: {
                EditorActivity activity = (EditorActivity) target;
                activity.exitEditor(true);
                break;
            }
            case 2: {
                PreviewActivity activity = (PreviewActivity) target;
                activity.onBackPressed();
            }
        }
    }
}
