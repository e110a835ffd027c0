/*
 * Closes the given dialog when its view is clicked and does nothing else; the constructor does not
 * keep the activity it is passed.
 */
package app.preview.ui;

import android.app.Dialog;
import android.view.View;

import com.evlalia.nightmodecameranew.activities.PreviewActivity;

//dismiss onclick
public class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(PreviewActivity previewActivity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
