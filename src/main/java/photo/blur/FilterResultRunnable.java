package photo.blur;

import android.graphics.Bitmap;

import progress.ProgressHolder;

/**
 * The delivery of a FilterTask result on the UI thread: the wait dialog goes and the filtered image
 * shows.
 */
public class FilterResultRunnable implements Runnable {
    public final BlurEditorActivity activity;
    public final Bitmap bitmap;

    public FilterResultRunnable(BlurEditorActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // Dismissed even when bitmap is null, so a failed filter still closes the wait dialog and
        // leaves the old image.
        ProgressHolder.dismiss();
        if (bitmap != null) {
            activity.binding.blurView.setImageBitmap(bitmap);
        }
    }
}
