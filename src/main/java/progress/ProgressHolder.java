package progress;

import android.app.ProgressDialog;

/**
 * Holds the "please wait" dialog that the editor shows while work runs and the work's end dismisses.
 */
public class ProgressHolder {
    public static ProgressDialogHolder instance;

    public static class ProgressDialogHolder {
        public ProgressDialog dialog;
    }

    // Dismisses the held dialog, if one shows.
    public static void dismiss() {
        // Does nothing without a held dialog or once it is hidden, so it can be called more than
        // once.
        if (instance != null && instance.dialog != null && instance.dialog.isShowing()) {
            instance.dialog.dismiss();
        }
    }
}
