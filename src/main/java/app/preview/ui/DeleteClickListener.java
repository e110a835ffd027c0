package app.preview.ui;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

import com.evlalia.nightmodecameranew.activities.PreviewActivity;

import java.io.File;
import java.util.Objects;

import storage.MediaStorage;
import constants.AppConstants;

//delete and click
public class DeleteClickListener implements View.OnClickListener {
    public final PreviewActivity activity;
    public final Dialog dialog;

    public DeleteClickListener(PreviewActivity previewActivity, Dialog dialog) {
        this.activity = previewActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The pager index is also the index into mediaPaths, so both lists must stay in the same
        // order.
        int currentItem = activity.binding.viewPager.getCurrentItem();
        MediaStorage storage = MediaStorage.getInstance();
        String path = activity.mediaPaths.get(currentItem);
        ActivityResultLauncher<IntentSenderRequest> activityResultLauncher = activity.deleteLauncher;
        Objects.requireNonNull(storage);
        // RESULT_OK (-1) when the file was deleted directly, RESULT_CANCELED (0) otherwise
        int result;
        // The direct delete is tried first; if it fails, the result 0 is passed on and the
        // activity handles it.
        if (!new File(path).delete()) {
            // Paths with ".mp4" are treated as video and all others as images.
            if (path.contains(".mp4")) {
                Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else {
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            int mode = AppConstants.mode;
            result = Activity.RESULT_CANCELED;
        } else {
            result = Activity.RESULT_OK;
        }
        activity.handleDeleteResult(result);
        dialog.dismiss();
    }
}
