package com.applovin.exoplayer2.b;

import android.graphics.Bitmap;

import photo.blur.BlurEditorActivity;
import progress.ProgressHolder;

/**
 * The app's delivery of a FilterTask result on the UI thread (shrunk under a library name): the wait
 * dialog goes and the filtered image shows.
 */
public class c0_2 implements Runnable {
    public final BlurEditorActivity activity;
    public final Bitmap bitmap;

    public c0_2(BlurEditorActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        ProgressHolder.dismiss();
        if (bitmap != null) {
            activity.binding.blurView.setImageBitmap(bitmap);
        }
    }
}
