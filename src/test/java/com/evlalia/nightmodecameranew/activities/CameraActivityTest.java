/*
 * Robolectric tests of the camera screen through its CameraView. open grants the required
 * permissions before building the activity, tap waits out the click debounces and row lays out a
 * RecyclerView so that a row can be clicked. The tests cover saving photos and videos to the media
 * folder, switching capture modes, filters and pro values, the flash cycle, the gallery button,
 * panel and effect controls, and the permission request. setUp resets the MediaStorage singleton
 * and the shared photo ratio, so that each test starts alike.
 */
package com.evlalia.nightmodecameranew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlalia.nightmodecameranew.R;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.WhiteBalance;
import com.otaliastudios.cameraview.filter.Filters;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import camera.ColorEffect;
import camera.FocusMode;
import camera.SceneMode;
import model.CaptureMode;
import photo.blur.PermissionActivity;
import storage.MediaStorage;

@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    CameraActivity activity;
    CameraView camera;

    @Before
    public void setUp() {
        MediaStorage.instance = null;
        // CaptureMode.photo is a shared enum constant whose ratio controllerButtons changes, so it
        // is set back to "3:4" before every test.
        CaptureMode.photo.ratio = "3:4";
    }

    void open() {
        // Without these grants the camera stays closed, as the last test shows.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionActivity.REQUIRED_PERMISSIONS);
        activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        camera = activity.binding.cameraView;
        // idle(0) runs posted tasks without moving the clock.
        idle(0);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // Past the screen's click debounces, then a tap.
    static void tap(View view) {
        idle(1500);
        view.performClick();
        idle(0);
    }

    static View row(RecyclerView list, int position) {
        // The list is measured 2000 px wide with unspecified height, then laid out; without layout
        // no view holders exist and findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 2000, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    String folder() {
        return MediaStorage.getInstance().getFolderPath();
    }

    @Test
    public void pictureIsSavedAsJpegInTheMediaFolder() throws Exception {
        open();
        assertTrue(camera.isOpened());
        tap(activity.binding.captureButton);
        // getMedia(0) is the newest item; the video test later expects each new recording there.
        File saved = new File(MediaStorage.getInstance().getMedia(0));
        assertEquals(folder(), saved.getParent());
        assertTrue(saved.getName().endsWith(".jpg"));
        byte[] data = Files.readAllBytes(saved.toPath());
        // FF D8 is the JPEG start-of-image marker, so the file really is a JPEG.
        assertEquals((byte) 0xFF, data[0]);
        assertEquals((byte) 0xD8, data[1]);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void videoModesRecordToMillisPath() {
        open();
        RecyclerView modes = activity.binding.modeRecyclerView;
        tap(row(modes, 1));
        assertEquals(Mode.VIDEO, camera.getMode());
        // Taken before recording starts so that the millisecond file name can be checked as not
        // earlier.
        long before = System.currentTimeMillis();
        tap(activity.binding.captureButton);
        assertTrue(camera.e());
        File file = camera.video.file;
        assertEquals(folder(), file.getParent());
        // The name is all digits plus .mp4, and those digits are parsed as a time below.
        assertTrue(file.getName().matches("\\d+\\.mp4"));
        assertTrue(Long.parseLong(file.getName().replace(".mp4", "")) >= before);
        tap(activity.binding.captureButton);
        assertFalse(camera.e());
        // The file has content after the second tap.
        assertTrue(file.length() > 0);
        assertEquals(file.getPath(), MediaStorage.getInstance().getMedia(0));

        // Short video: stops by itself after 10 s and gives back the user's maximum duration.
        tap(row(modes, 2));
        // The user's maximum, which the short mode must restore afterwards.
        camera.setVideoMaxDuration(60000);
        tap(activity.binding.captureButton);
        File shortFile = camera.video.file;
        // While the short video records, the maximum is 10 000 ms.
        assertEquals(10000, camera.getVideoMaxDuration());
        // Checked just before and at the 10 s mark: still recording at 9 s, stopped at 10 s.
        idle(9000);
        assertTrue(camera.e());
        idle(1000);
        assertFalse(camera.e());
        assertEquals(60000, camera.getVideoMaxDuration());
        assertEquals(shortFile.getPath(), MediaStorage.getInstance().getMedia(0));
    }

    @Test
    public void modeStripSwitchesEachMode() {
        open();
        RecyclerView modes = activity.binding.modeRecyclerView;
        View mark = activity.binding.cameraControls.recordButton;
        // Each pair is {position, 1 if video}; CaptureMode.values()[position] means the strip
        // follows the enum's order. For example {3, 0} is pro: pro panel shown, capture button and
        // record mark hidden. The list ends on 0 to return to photo.
        int[][] expected = {{1, 1}, {2, 1}, {3, 0}, {0, 0}};
        for (int[] step : expected) {
            tap(row(modes, step[0]));
            CaptureMode mode = CaptureMode.values()[step[0]];
            boolean video = step[1] == 1;
            assertEquals(mode, activity.currentMode);
            assertTrue(mode.selected);
            assertEquals(mode.cameraMode, camera.getMode());
            assertEquals(video, activity.videoMode);
            assertEquals(video ? View.VISIBLE : View.GONE, mark.getVisibility());
            assertEquals(mode == CaptureMode.pro ? View.VISIBLE : View.GONE,
                    activity.binding.proControls.proPanel.getVisibility());
            assertEquals(mode == CaptureMode.pro ? View.GONE : View.VISIBLE, activity.binding.captureButton.getVisibility());
        }
        // Leaving video mode ends a recording under way.
        tap(row(modes, 1));
        tap(activity.binding.captureButton);
        assertTrue(camera.e());
        // Switching to a non-video mode mid-recording stops the recording.
        tap(row(modes, 0));
        assertFalse(camera.e());
    }

    @Test
    public void filterChipAndProValuesSetTheCamera() {
        open();
        tap(activity.binding.effectsButton);
        tap(activity.binding.effectsPanel.filterToggle);
        assertEquals(View.VISIBLE, activity.binding.filterPanel.getVisibility());
        // Row 2 of the filter panel is black and white.
        tap(row(activity.binding.filterPanel, 2));
        assertEquals(Filters.BLACK_AND_WHITE, camera.getFilter().type);

        tap(row(activity.binding.modeRecyclerView, 3));
        RecyclerView options = activity.binding.proControls.proPanel;
        RecyclerView values = activity.binding.optionPanel.valueList;
        // The third value of each option; the list highlights it.
        Object[] picked = {"200", SceneMode.ACTION, ColorEffect.NEGATIVE, WhiteBalance.FLUORESCENT, FocusMode.LOCKED};
        // Options 0 to 4 match the picked values' order: ISO, scene, colour effect, white balance
        // and focus.
        for (int option = 0; option < picked.length; option++) {
            tap(row(options, option));
            assertEquals(View.VISIBLE, activity.binding.optionPanel.panelLayout.getVisibility());
            tap(row(values, 2));
            // Only the picked row is selected, not its neighbour.
            assertTrue(row(values, 2).findViewById(R.id.tvContent).isSelected());
            assertFalse(row(values, 1).findViewById(R.id.tvContent).isSelected());
        }
        assertEquals(picked[0], camera.getISO());
        assertEquals(picked[1], camera.getSceneMode());
        assertEquals(picked[2], camera.getColorEffects());
        assertEquals(picked[3], camera.getWhiteBalance());
        assertEquals(picked[4], camera.getFocus());

        // Brightness has the slider, not a value list; it moves the exposure.
        tap(row(options, 5));
        assertEquals(View.VISIBLE, activity.binding.optionPanel.brightnessControl.getVisibility());
        assertEquals(View.GONE, values.getVisibility());
        // Progress 50 on this slider gives an exposure correction of 1.0.
        activity.binding.optionPanel.brightnessControl.setProgress(50);
        assertEquals(1.0f, camera.getExposureCorrection(), 0.001f);
    }

    @Test
    public void flashCycles() {
        open();
        // The cycle's order; after the fourth tap the flash is back at OFF.
        Flash[] cycle = {Flash.TORCH, Flash.AUTO, Flash.ON, Flash.OFF};
        for (Flash flash : cycle) {
            tap(activity.binding.flashButton);
            assertEquals(flash, camera.getFlash());
        }
    }

    @Test
    public void galleryButtonWithAndWithoutMedia() {
        open();
        tap(activity.binding.galleryButton);
        // With no media the button only shows a toast.
        assertEquals("No Image for Preview", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        tap(activity.binding.captureButton);
        tap(activity.binding.galleryButton);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        // The preview opens at index 0, the newest capture.
        assertEquals(0, intent.getIntExtra("preview", -1));
    }

    @Test
    public void controllerButtons() {
        open();
        // Before the camera's options are known the exposure shows 0 and stays 0.
        assertEquals("0", activity.binding.exposureBar.valueText.getText().toString());
        assertEquals(0f, camera.getExposureCorrection(), 0f);
        tap(activity.binding.moreButton);
        assertEquals(View.VISIBLE, activity.binding.secondaryPanel.panelLayout.getVisibility());
        activity.binding.exposureBar.seekBar.setProgress(100);
        // Progress 100 on the exposure bar gives 2.0.
        assertEquals(2.0f, camera.getExposureCorrection(), 0.001f);

        tap(activity.binding.switchCameraButton);
        assertEquals(Facing.FRONT, camera.getFacing());

        tap(activity.binding.ratioButton);
        // The ratio button turns setUp's "3:4" into "0:0".
        assertEquals("0:0", activity.currentMode.ratio);
        tap(activity.binding.resolutionButton);
        assertEquals(View.VISIBLE, activity.binding.resolutionPanel.optionsLayout.getVisibility());
        tap(activity.binding.resolutionPanel.sdOption);
        // SD sets the ratio back to "3:4" and hides the options.
        assertEquals("3:4", activity.currentMode.ratio);
        assertEquals(View.GONE, activity.binding.resolutionPanel.optionsLayout.getVisibility());

        View split = activity.binding.effectsPanel.splitToggle;
        tap(activity.binding.effectsButton);
        tap(split);
        assertTrue(split.isActivated());
        assertEquals(View.VISIBLE, activity.binding.splitMenu.menuLayout.getVisibility());
        tap(activity.binding.splitMenu.nineButton);
        // Nine splits show the overlay with the count 9; single hides it.
        assertEquals(View.VISIBLE, activity.binding.splitOverlay.overlay.getVisibility());
        assertEquals("9", activity.binding.splitOverlay.countText.getText().toString());
        tap(activity.binding.splitMenu.singleButton);
        assertEquals(View.GONE, activity.binding.splitOverlay.overlay.getVisibility());

        tap(activity.binding.effectsPanel.zoomToggle);
        TextView zoom = activity.binding.zoomBar.zoomButton;
        assertEquals(View.VISIBLE, zoom.getVisibility());
        // The zoom label cycles from 1x through 2x and 3x back to 1x.
        String[] labels = {"2x", "3x", "1x"};
        for (String label : labels) {
            tap(zoom);
            assertEquals(label, zoom.getText().toString());
        }
        tap(activity.binding.effectsPanel.nightToggle);
        assertEquals(SceneMode.NIGHT, camera.getSceneMode());
    }

    @Test
    public void permissionsAskedWith1000DeniedSaysSoGrantedOpens() {
        activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        idle(0);
        // Without grants the screen asks for permissions with request code 1000 and keeps the
        // camera closed.
        assertEquals(1000, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertFalse(activity.binding.cameraView.isOpened());
        // One denial per required permission.
        int[] denied = new int[PermissionActivity.REQUIRED_PERMISSIONS.length];
        java.util.Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(1000, PermissionActivity.REQUIRED_PERMISSIONS, denied);
        idle(0);
        assertEquals("Please allow permission", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.binding.cameraView.isOpened());

        activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        // A new int array is all zeros, and PERMISSION_GRANTED is 0, so this reports every
        // permission granted.
        activity.onRequestPermissionsResult(1000, PermissionActivity.REQUIRED_PERMISSIONS,
                new int[PermissionActivity.REQUIRED_PERMISSIONS.length]);
        idle(0);
        assertTrue(activity.binding.cameraView.isOpened());
    }
}
