/*
 * Robolectric tests of the gallery grid and the photo preview. A photo and a 16-byte clip share
 * the media folder; taps on grid items must open the player or the preview with the file's path,
 * and an emptied folder must show the empty note after pause and resume. The preview test checks
 * that edit passes the path on and that back closes the screen when no interstitial has loaded.
 */
package com.evlalia.nightmodecameranew.Activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evlalia.nightmodecameranew.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

import storage.MediaStorage;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RVTCH_GalleryTest {
    @After
    public void tearDown() {
        Glide.tearDown();
        MediaStorage.instance = null;
    }

    /**
     * Fails unless the next started screen is of the given class, and returns its intent so that
     * extras can be read.
     */
    static Intent next(android.app.Activity activity, Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void tapsOpenThePreviewOrThePlayer() throws Exception {
        File photo = RVTCH_Edit_ImageTest.photo();
        File video = new File(photo.getParentFile(), "clip.mp4");
        // The clip only needs to exist with an .mp4 name; its 16 zero bytes are never played.
        Files.write(video.toPath(), new byte[16]);
        // This makes the photo far older than the clip just written; the asserts below expect the
        // clip at position 0 and the photo at position 1.
        assertTrue(photo.setLastModified(1000000));
        ActivityController<RVTCH_Gallery> controller = Robolectric.buildActivity(RVTCH_Gallery.class).setup();
        RVTCH_Gallery gallery = controller.get();
        // Runs the posted folder load so that the grid has children to click.
        shadowOf(getMainLooper()).idle();
        GridView grid = gallery.findViewById(R.id.grid);
        assertEquals(View.GONE, gallery.findViewById(R.id.empty_text).getVisibility());

        // performItemClick takes the child view, its position and its id.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        assertEquals(video.getPath(), next(gallery, RVTCH_Play_Video.class).getStringExtra("path"));
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(photo.getPath(), next(gallery, RVTCH_Preview_Activity.class).getStringExtra("path"));

        // An emptied folder shows the empty note on return.
        assertTrue(photo.delete() && video.delete());
        // Pausing and resuming makes the gallery read the now-empty folder again.
        controller.pause().resume();
        assertEquals(0, grid.getCount());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.empty_text).getVisibility());
    }

    @Test
    public void previewShowsTheImageEditsItAndCloses() throws Exception {
        String path = RVTCH_Edit_ImageTest.photo().getPath();
        RVTCH_Preview_Activity preview = Robolectric.buildActivity(RVTCH_Preview_Activity.class,
                new Intent().putExtra("path", path)).setup().get();
        ImageView image = preview.findViewById(R.id.preview_image);
        // Waits for Glide to deliver the preview image before any button is pressed.
        RVTCH_Edit_ImageTest.waitFor(() -> image.getDrawable() != null);
        preview.findViewById(R.id.edit_button).performClick();
        assertEquals(path, next(preview, RVTCH_Edit_Image.class).getStringExtra("path"));
        // No interstitial loads (no fill): back closes at once.
        assertFalse(preview.interstitialAd.isAdLoaded());
        preview.findViewById(R.id.back_button).performClick();
        assertTrue(preview.isFinishing());
    }
}
