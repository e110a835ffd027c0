/*
 * Tests the full-screen preview over a media folder that media() rebuilds before each test with
 * three empty files. Each test opens PreviewActivity at a position through the "preview" extra and
 * uses click, which moves the clock forward before each tap and idles afterward. Sharing,
 * deleting, editing and back are then checked. The collage and creation tests also call media(),
 * so they rely on its folder layout and file order.
 */
package com.evlalia.nightmodecameranew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.evlalia.nightmodecameranew.Activity.RVTCH_Splash_Screen;
import com.evlalia.nightmodecameranew.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import storage.MediaStorage;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    /**
     * Set in setUp; files[0] is the newest, so pager position i shows files[i].
     */
    File[] files;

    // Fresh media folder with these files, newest first; the clock is past the screens' tap debounces.
    public static File[] media(String... names) throws Exception {
        // As on a device, the public Pictures folder lies under the external storage root.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // Dropping the singleton before init makes it pick up the storage root set just above.
        MediaStorage.instance = null;
        MediaStorage.init(RuntimeEnvironment.getApplication());
        File[] files = new File[names.length];
        for (int i = 0; i < names.length; i++) {
            files[i] = new File(MediaStorage.getInstance().getFolderPath(), names[i]);
            assertTrue(files[i].createNewFile());
            // Times fall by 1,000 ms per index (100,000,000, then 99,999,000, and so on), so the
            // order given is newest first.
            files[i].setLastModified(100000000L - i * 1000L);
        }
        // Gives the splash screen's static ad fields fixed values so every test starts from the
        // same ad settings.
        RVTCH_Splash_Screen.interstitialAdId = "test";
        RVTCH_Splash_Screen.showAdOnClick = "1";
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        return files;
    }

    @Before
    public void setUp() throws Exception {
        files = media("a.jpg", "b.jpg", "c.jpg");
    }

    PreviewActivity open(int position) {
        return Robolectric.buildActivity(PreviewActivity.class,
                new Intent().putExtra("preview", position)).setup().get();
    }

    void click(Activity activity, int id) {
        // Two seconds before each tap keep repeated clicks in one test apart.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void shareSendsTheShownFileThroughTheFileProvider() {
        PreviewActivity activity = open(1);
        click(activity, R.id.share_button);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI comes from the file provider rather than a file path: the media folder maps
        // under media/Pictures, with the space in its name escaped as %20.
        assertEquals("content://com.evlalia.nightmodecameranew/media/Pictures/Night%20Mode%20Camera/b.jpg",
                uri.toString());
    }

    @Test
    public void deleteAsksThenDeletesTheShownFile() {
        PreviewActivity activity = open(1);
        click(activity, R.id.delete_button);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(files[1].exists());

        click(activity, R.id.delete_button);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.delete_button).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(files[1].exists());
        // After b is deleted two files remain, and c moves into position 1 as the shown file.
        assertEquals(2, activity.binding.viewPager.getAdapter().getCount());
        assertEquals(files[2].getPath(), activity.editPath);

        // A file already gone is reported and the pager stays
        assertTrue(files[2].delete());
        click(activity, R.id.delete_button);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_button).performClick();
        assertEquals("Could not delete", ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.binding.viewPager.getAdapter().getCount());

        // The last file deleted closes the screen
        activity.binding.viewPager.setCurrentItem(0);
        click(activity, R.id.delete_button);
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editOpensTheEditorAfterTheAdFailsAndItsResultRefreshes() throws Exception {
        PreviewActivity activity = open(2);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        activity.findViewById(R.id.edit_button).performClick();
        // The progress dialog stays up until the looper runs; after idling it is closed and the
        // editor has been started.
        assertTrue(activity.progressDialog.isShowing());
        ShadowLooper.idleMainLooper();
        assertFalse(activity.progressDialog.isShowing());
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(files[2].getPath(), editor.getStringExtra("edit"));

        // Creating d.jpg before the result gives the folder four files; after RESULT_OK the pager
        // counts four and shows d.jpg, the newest.
        File saved = new File(files[0].getParent(), "d.jpg");
        assertTrue(saved.createNewFile());
        shadowOf(activity).receiveResult(editor, Activity.RESULT_OK, new Intent());
        assertEquals(4, activity.binding.viewPager.getAdapter().getCount());
        assertEquals(saved.getPath(), activity.editPath);
    }

    @Test
    public void backClosesTheScreenWhenNoAdIsLoaded() {
        PreviewActivity activity = open(0);
        // Back finishes the screen directly.
        click(activity, R.id.back_button);
        assertTrue(activity.isFinishing());
    }
}
