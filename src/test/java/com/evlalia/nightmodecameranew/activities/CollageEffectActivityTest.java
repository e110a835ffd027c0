/*
 * Checks the collage screen against a media folder built by PreviewActivityTest.media. With two
 * photos and a video, the grid holds two cells, and save writes one image the size of the grid and
 * then finishes. With only a video, the save button is hidden and back finishes the screen.
 */
package com.evlalia.nightmodecameranew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evlalia.nightmodecameranew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import storage.MediaStorage;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEffectActivityTest {
    @Test
    public void saveWritesTheGridAsOneImage() throws Exception {
        PreviewActivityTest.media("a.jpg", "v.mp4", "b.jpg");
        CollageEffectActivity activity = Robolectric.buildActivity(CollageEffectActivity.class).setup().get();
        // Idles the main looper so work the screen posted during setup runs before the grid is
        // read.
        ShadowLooper.idleMainLooper();
        RecyclerView grid = activity.binding.collageRecyclerView;
        // Two of the three files are photos, so a count of 2 shows that the video is left out.
        assertEquals(2, grid.getAdapter().getItemCount());
        activity.findViewById(R.id.save_button).performClick();
        // Three files were created and the save adds one, so 4 means exactly one new file was
        // written.
        assertEquals(4, new File(MediaStorage.getInstance().getFolderPath()).list().length);
        // Index 0 is the newest media, and the helper gave the created files old modification
        // times, so this is the saved collage.
        Bitmap saved = BitmapFactory.decodeFile(MediaStorage.getInstance().getMedia(0));
        assertEquals(grid.getWidth(), saved.getWidth());
        assertEquals(grid.getHeight(), saved.getHeight());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withNoPhotosThereIsNothingToSave() throws Exception {
        PreviewActivityTest.media("v.mp4");
        CollageEffectActivity activity = Robolectric.buildActivity(CollageEffectActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.save_button).getVisibility());
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
