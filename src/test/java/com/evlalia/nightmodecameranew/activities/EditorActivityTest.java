/*
 * Drives the photo editor end to end under Robolectric with native graphics. Each test writes a
 * small two-colour PNG, opens the editor on it through the "edit" extra, taps a category and then
 * an item in the two lists, and reads back the bitmap the crop view produces. The helpers chain
 * together: open builds the activity and idles, tap scrolls a list so the holder exists and then
 * clicks it, and release sets a seek bar and fires its stop-tracking callback. setUp clears the
 * storage and progress singletons and fixes the clock, so each test starts from the same state.
 */
package com.evlalia.nightmodecameranew.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.cropper.blur.view.ShapeLayout;
import com.evlalia.nightmodecameranew.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.ui.binding.BlurEditorBinding;
import progress.ProgressHolder;
import storage.MediaStorage;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorActivityTest {
    /**
     * Each colour has distinct channels, so a grey filter, a flip or a turn shows up as a change
     * at a known pixel.
     */
    static final int RED = Color.rgb(200, 60, 30), BLUE = Color.rgb(30, 60, 200);
    /**
     * Set by open and read by the helpers; the unreadable-file test skips open and sets only
     * activity.
     */
    EditorActivity activity;
    BlurEditorBinding ui;

    @Before
    public void setUp() {
        // Clears the storage and progress singletons left by an earlier test, so this test sees
        // neither its folder nor its dialog.
        MediaStorage.instance = null;
        ProgressHolder.instance = null;
        // Starts the clock at a fixed 10,000 ms so time-based checks behave the same in every
        // test.
        SystemClock.setCurrentTimeMillis(10_000);
    }

    // Opens the editor on an 80x40 PNG: the left half `left`, the right half `right`.
    void open(int left, int right) throws Exception {
        // At 80x40 each half is 40 wide, and a quarter turn gives 40x80, which the rotate and
        // apply tests check.
        Bitmap bitmap = Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 80; x++) {
            for (int y = 0; y < 40; y++) bitmap.setPixel(x, y, x < 40 ? left : right);
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "in.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG at quality 100 is lossless, so the exact RED and BLUE values survive the round
            // trip and can be compared with assertEquals.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // setup() runs create, start and resume, so the editor has read the file by the time the
        // binding is taken.
        activity = Robolectric.buildActivity(EditorActivity.class, new Intent().putExtra("edit", file.getPath())).setup().get();
        ui = activity.binding;
        idle();
    }

    // Idles past the lists' one-second tap debounce.
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static void tap(RecyclerView list, int position) {
        // Scrolling first binds the holder at this position; findViewHolderForAdapterPosition
        // returns null for an unbound position, and the click would then throw.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    void pick(int category, int item) {
        // The category tap fills the item list, so item indexes into that category; for example,
        // pick(2, 1) is the turn that rotateAndFlip checks.
        tap(ui.categoryList, category);
        tap(ui.itemList, item);
    }

    static void release(SeekBar bar, int progress) {
        bar.setProgress(progress);
        // setProgress does not fire onStopTrackingTouch, so the test calls it directly, as lifting
        // a finger would; effects applied on release would not run otherwise.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    Bitmap shown() {
        // Reads the result through the crop view, so every check sees the image as it would be
        // cropped rather than the source bitmap.
        return ui.cropImageView.getCroppedImage();
    }

    @Test
    public void filterShowsFilteredImage() throws Exception {
        open(RED, RED);
        pick(0, 1);
        // The filter runs behind the shared progress dialog; being the latest dialog shows that
        // the tap put it up.
        assertSame(ShadowDialog.getLatestDialog(), ProgressHolder.instance.dialog);
        // Polls up to 100 times at 50 ms, about five seconds, until the dialog closes; idle lets
        // the main-thread callback that closes it run.
        for (int i = 0; i < 100 && ProgressHolder.instance.dialog.isShowing(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertFalse(ProgressHolder.instance.dialog.isShowing());
        int pixel = shown().getPixel(10, 10);
        // Equal red, green and blue channels mean that filter item 1 turned the pixel grey.
        assertEquals(Color.red(pixel), Color.green(pixel));
        assertEquals(Color.green(pixel), Color.blue(pixel));
        // The source still holds RED, so the filter changes only what is shown.
        assertEquals(RED, activity.sourceBitmap.getPixel(10, 10));
    }

    @Test
    public void ratioFixesTheCropFrame() throws Exception {
        open(RED, BLUE);
        // Item 4 of category 1 is checked as a 9:16 frame; on a 40-pixel-high image the widest
        // such frame is about 22.5x40, hence the tolerances.
        pick(1, 4);
        assertEquals(View.VISIBLE, ui.cropImageView.f.getVisibility());
        Bitmap crop = shown();
        assertEquals(9 / 16f, crop.getWidth() / (float) crop.getHeight(), 0.05f);
        assertEquals(40, crop.getHeight(), 1);
        // Item 0 frees the ratio, so the crop goes back to the full 80x40.
        tap(ui.itemList, 0);
        assertEquals(80, shown().getWidth());
        assertEquals(40, shown().getHeight());
        // Back drops the ratio with the panel
        tap(ui.itemList, 1);
        click(ui.backButton);
        assertEquals(80, shown().getWidth());
    }

    @Test
    public void rotateAndFlip() throws Exception {
        open(RED, BLUE);
        // Item 1 turns the image clockwise: the red left half moves to the top of the 40x80 result
        // and blue moves to the bottom.
        pick(2, 1);
        Bitmap rotated = shown();
        assertEquals(40, rotated.getWidth());
        assertEquals(80, rotated.getHeight());
        assertEquals(RED, rotated.getPixel(20, 5));
        assertEquals(BLUE, rotated.getPixel(20, 75));
        // Item 3 brings blue to the top of the rotated image.
        tap(ui.itemList, 3);
        assertEquals(BLUE, shown().getPixel(20, 5));
        // Left turns the flipped image's top (blue) to the left side
        tap(ui.itemList, 0);
        assertEquals(80, shown().getWidth());
        assertEquals(BLUE, shown().getPixel(5, 20));
        assertEquals(RED, shown().getPixel(75, 20));
    }

    @Test
    public void adjustmentChangesPixels() throws Exception {
        // Mid-grey 100 on the left gives brightness a plain number to track, while RED on the
        // right is kept for the hue check.
        open(Color.rgb(100, 100, 100), RED);
        pick(3, 2);
        assertEquals(View.VISIBLE, ui.adjustSeekBar.getVisibility());
        // Adjustment bars open at 50, their middle.
        assertEquals(50, ui.adjustSeekBar.getProgress());
        release(ui.adjustSeekBar, 90);
        // Releasing at 90 takes grey 100 to 180: 40 steps above the middle add 80, or 2 per step.
        assertEquals(Color.rgb(180, 180, 180), shown().getPixel(10, 10));
        // The released value lands in the activity's third adjustment field, matching item index
        // 2.
        assertEquals(90, activity.thirdAdjustmentValue);
        // Tapping the open adjustment hides its bar; another shows its own value
        tap(ui.itemList, 2);
        assertEquals(View.GONE, ui.adjustSeekBar.getVisibility());
        tap(ui.itemList, 3);
        assertEquals(View.VISIBLE, ui.adjustSeekBar.getVisibility());
        // Item 3 opens at 50, not 90, so each adjustment keeps its own value.
        assertEquals(50, ui.adjustSeekBar.getProgress());
        // Hue at the bar's middle leaves the colours as they are
        release(ui.adjustSeekBar, 50);
        assertEquals(RED, shown().getPixel(70, 10));
        release(ui.adjustSeekBar, 100);
        assertNotEquals(RED, shown().getPixel(70, 10));
    }

    @Test
    public void blurShapeShownWithItsSize() throws Exception {
        // Black and white halves let blur be seen as black picking up white near the split.
        open(Color.BLACK, Color.WHITE);
        pick(4, 1);
        ShapeLayout shape = ui.cropImageView.getShapeLayout();
        assertEquals(View.VISIBLE, shape.getVisibility());
        assertEquals("circle", shape.shapeType);
        // The circle opens its size bar at 250; the square opens at 500 below.
        assertEquals(250, ui.shapeSeekBar.getProgress());
        ui.shapeSeekBar.setProgress(40);
        // setProgress alone, without a release, already updates both the shape and the activity's
        // size.
        assertEquals(40, shape.circleSize);
        assertEquals(40, activity.circleSize);
        release(ui.shapeStrengthSeekBar, 100);
        release(ui.blurRadiusSeekBar, 20);
        Bitmap blurred = shown();
        // With full strength and radius 20, a pixel near the centre stays pure black while one
        // near the top edge changes.
        assertEquals(Color.BLACK, blurred.getPixel(38, 20));
        assertNotEquals(Color.BLACK, blurred.getPixel(38, 2));
        tap(ui.itemList, 0);
        assertEquals("square", shape.shapeType);
        assertEquals(500, ui.shapeSeekBar.getProgress());
        // Going back to the circle shows 40, not 250, so the circle keeps the size set earlier.
        tap(ui.itemList, 1);
        assertEquals(40, ui.shapeSeekBar.getProgress());
        assertNotEquals(Color.BLACK, shown().getPixel(38, 2));
        // Back drops the blur with the panel
        click(ui.backButton);
        assertEquals(View.GONE, shape.getVisibility());
        assertEquals(Color.BLACK, shown().getPixel(38, 2));
    }

    @Test
    public void borderDrawnAroundImage() throws Exception {
        open(RED, BLUE);
        // Item 2 of category 6 adds a 10-pixel border on each side: 80x40 becomes 100x60, the
        // corner takes the border colour, and (20,30) is the image's own (10,20), still RED.
        pick(6, 2);
        Bitmap framed = shown();
        assertEquals(100, framed.getWidth());
        assertEquals(60, framed.getHeight());
        assertEquals(Color.parseColor("#F44336"), framed.getPixel(0, 0));
        assertEquals(RED, framed.getPixel(20, 30));
        // Item 0 keeps the frame size but makes the border white, as the far corner (99,59) shows.
        tap(ui.itemList, 0);
        assertEquals(100, shown().getWidth());
        assertEquals(Color.WHITE, shown().getPixel(99, 59));
    }

    @Test
    public void stickerAddedAtCentre() throws Exception {
        open(RED, RED);
        pick(7, 0);
        assertEquals(1, ui.cropImageView.e.stickers.size());
        // Sampling the sticker resource at (24,24) and the image at its centre (40,20) checks that
        // the sticker covers the middle, while a corner pixel stays RED.
        int sticker = BitmapFactory.decodeResource(activity.getResources(), R.drawable.sticker_1).getPixel(24, 24);
        assertEquals(sticker, shown().getPixel(40, 20));
        assertEquals(RED, shown().getPixel(2, 2));
        // Done bakes it into the image once
        click(ui.closeButton);
        assertTrue(ui.cropImageView.e.stickers.isEmpty());
        assertEquals(sticker, activity.sourceBitmap.getPixel(40, 20));
    }

    @Test
    public void vignettePanel() throws Exception {
        open(RED, RED);
        // Category 5 opens its panel straight away, with no item to pick, and apply stays disabled
        // while the panel is open.
        tap(ui.categoryList, 5);
        assertEquals(View.VISIBLE, ui.detailLayout.getVisibility());
        assertEquals(View.VISIBLE, ui.vignetteSeekBar.getVisibility());
        assertFalse(ui.applyButton.isEnabled());
        release(ui.vignetteSeekBar, 100);
        // At full strength the corner drops below red 20 while the centre keeps RED.
        assertTrue(Color.red(shown().getPixel(0, 0)) < 20);
        assertEquals(RED, shown().getPixel(40, 20));
        click(ui.closeButton);
        // Closing the panel enables apply again and brings the category bar back.
        assertTrue(ui.applyButton.isEnabled());
        assertEquals(View.VISIBLE, ui.categoryList.getVisibility());
    }

    @Test
    public void applySavesNewFileAndReturnsIt() throws Exception {
        open(RED, BLUE);
        // Item 0 of category 2 turns the 80x40 image into 40x80, which the saved file's size must
        // show.
        pick(2, 0);
        click(ui.applyButton);
        assertTrue(activity.isFinishing());
        assertFalse(ProgressHolder.instance.dialog.isShowing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("path");
        // The returned path must lie in the media folder and be its newest entry, index 0.
        assertEquals(MediaStorage.getInstance().getFolderPath(), new File(path).getParent());
        assertEquals(path, MediaStorage.getInstance().getMedia(0));
        Bitmap saved = BitmapFactory.decodeFile(path);
        assertEquals(40, saved.getWidth());
        assertEquals(80, saved.getHeight());
    }

    @Test
    public void applyErrorKeepsEditor() throws Exception {
        open(RED, BLUE);
        // Replacing the media folder with a plain file of the same name makes saving into it fail.
        File folder = new File(MediaStorage.getInstance().getFolderPath());
        folder.delete();
        assertTrue(folder.createNewFile());
        click(ui.applyButton);
        assertFalse(activity.isFinishing());
        assertFalse(ProgressHolder.instance.dialog.isShowing());
        // On failure the editor stays open, the progress dialog closes and a toast is shown.
        assertEquals("Could not save", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeBackAndExit() throws Exception {
        open(RED, BLUE);
        pick(6, 0);
        // Close commits the border: the source grows to 100 wide and the panel gives way to the
        // category bar.
        click(ui.closeButton);
        assertEquals(100, activity.sourceBitmap.getWidth());
        assertEquals(View.GONE, ui.detailLayout.getVisibility());
        assertEquals(View.VISIBLE, ui.categoryList.getVisibility());
        // Back with a panel open reverts it
        pick(6, 1);
        click(ui.backButton);
        // Back keeps the width of 100 and shows a white corner again, the border committed by the
        // earlier close.
        assertEquals(100, shown().getWidth());
        assertEquals(Color.WHITE, shown().getPixel(0, 0));
        // Back on the category bar asks first; cancel stays, leave exits
        click(ui.backButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.cancel_button));
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        click(ui.backButton);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.delete_button));
        assertTrue(activity.isFinishing());
        // Leaving through the dialog without applying returns RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void unreadableFileClosesEditor() {
        // A path to no file makes the editor finish during setup with a toast, so no binding is
        // read.
        activity = Robolectric.buildActivity(EditorActivity.class, new Intent().putExtra("edit", "/nowhere.png")).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals("Cannot open this file", ShadowToast.getTextOfLatestToast());
    }
}
