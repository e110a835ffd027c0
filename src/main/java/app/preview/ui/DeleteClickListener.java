package app.preview.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.evlalia.nightmodecameranew.activities.PreviewActivity;

import java.io.File;
import java.util.Objects;

import storage.MediaStorage;

//delete and click
public class DeleteClickListener implements View.OnClickListener {
    public final PreviewActivity activity;
    public final Dialog dialog;

    public DeleteClickListener(PreviewActivity previewActivity, Dialog dialog) {
        this.activity = previewActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The pager index is also the index into mediaPaths, so both lists must stay in the same
        // order.
        int currentItem = activity.binding.viewPager.getCurrentItem();
        MediaStorage storage = MediaStorage.getInstance();
        String path = activity.mediaPaths.get(currentItem);
        Objects.requireNonNull(storage);
        // RESULT_OK when the file was deleted directly, RESULT_CANCELED otherwise
        int result;
        // The direct delete is tried first; if it fails, RESULT_CANCELED is passed on and the
        // activity handles it.
        if (!new File(path).delete()) {
            result = Activity.RESULT_CANCELED;
        } else {
            result = Activity.RESULT_OK;
        }
        activity.handleDeleteResult(result);
        dialog.dismiss();
    }
}
