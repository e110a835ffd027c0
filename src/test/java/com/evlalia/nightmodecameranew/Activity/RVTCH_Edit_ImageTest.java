/*
 * Robolectric tests that drive the image editor on a generated 40x30 PNG, left half colour A and
 * right half colour B, written to the public Pictures folder. open starts the editor with the
 * file's path, waits until Glide has put a drawable on iconNine and then moves the main looper's
 * clock past the tap debounce. pixel renders the view and samples a point on the left half, so
 * each colour check reads what the user sees, colour filter included. The tests cover the
 * adjustment bars, resets and tabs, the crop round trip through C_Image_Activity, crop failures
 * and saving. Glide and MediaStorage.instance are reset after each test, and RVTCH_GalleryTest
 * reuses photo and waitFor.
 */
package com.evlalia.nightmodecameranew.Activity;

import static android.graphics.Color.blue;
import static android.graphics.Color.green;
import static android.graphics.Color.red;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evlalia.nightmodecameranew.R;
import com.image_cropp.C_Image_Activity;
import com.image_cropp.CropImage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import storage.MediaStorage;
import app.ui.binding.ControlGridBinding;

/**
 * Native graphics make drawing, Bitmap.compress and decoding produce real pixels, which every
 * colour assertion here depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RVTCH_Edit_ImageTest {
    /**
     * A has red 150, green and blue 50; B has red and green 50, blue 200. The worked colours below
     * start from these channels.
     */
    static final int A = 0xff963232, B = 0xff3232c8; // left and right halves of the photo

    @After
    public void tearDown() {
        Glide.tearDown();
        // Cleared so the next test gets a fresh MediaStorage instead of this test's object.
        MediaStorage.instance = null;
    }

    // A 40x30 photo in the media folder: left half A, right half B.
    static File photo() throws Exception {
        // Same folder that the save test later expects as the parent of the saved image.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Night Mode Camera");
        dir.mkdirs();
        int[] colors = new int[40 * 30];
        // i % 40 is the column, so columns 0 to 19 get A and 20 to 39 get B; for example index 45
        // is row 1, column 5, colour A.
        for (int i = 0; i < colors.length; i++) colors[i] = i % 40 < 20 ? A : B;
        Bitmap bitmap = Bitmap.createBitmap(colors, 40, 30, Bitmap.Config.ARGB_8888);
        File file = new File(dir, "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the decoded photo keeps exactly A and B; the quality argument
            // has no effect for PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static void waitFor(BooleanSupplier condition) throws Exception {
        // At most 400 rounds of 25 ms, about 10 s of real time. The sleep lets Glide's background
        // decode progress, and idle runs whatever it posted to the main looper.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        // Fails the test if the condition never became true within the rounds.
        assertTrue(condition.getAsBoolean());
    }

    // The editor on the photo, once Glide shows it; the clock is past the taps' 1 s debounce.
    static RVTCH_Edit_Image open(File file) throws Exception {
        RVTCH_Edit_Image activity = Robolectric.buildActivity(RVTCH_Edit_Image.class,
                new Intent().putExtra("path", file.getPath())).setup().get();
        waitFor(() -> activity.binding.iconNine.getDrawable() != null);
        // The paused looper's clock does not move on its own, so it is advanced here before any
        // tap.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    // The view's pixel at a quarter of its width, half its height.
    static int pixel(View view) {
        // The view is drawn into an offscreen bitmap of its own size, so the sample includes the
        // ImageView's colour filter and scaling.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // A quarter of the width lands on the photo's left half, colour A, as the first assertion
        // of the bars test confirms.
        return bitmap.getPixel(view.getWidth() / 4, view.getHeight() / 2);
    }

    /**
     * Alpha is ignored, and a tolerance of 3 per channel absorbs rounding in the colour maths and
     * scaling.
     */
    static void assertColor(int expected, int actual) {
        assertEquals(red(expected), red(actual), 3);
        assertEquals(green(expected), green(actual), 3);
        assertEquals(blue(expected), blue(actual), 3);
    }

    @Test
    public void barsTabsAndResetsChangeTheShownImage() throws Exception {
        RVTCH_Edit_Image activity = open(photo());
        ControlGridBinding b = activity.binding;
        ImageView image = b.iconNine;
        assertColor(A, pixel(image));

        // Worked: red 150 x 1.3 is 195 and green/blue 50 x 1.3 is 65; the expected 0xc4 (196) and
        // 0x42 (66) lie within the tolerance of 3.
        b.seekTwo.setProgress(8); // contrast x1.3 (+0.7)
        assertColor(0xffc44242, pixel(image));
        // Adding 30 after that scaling gives 196 + 30 = 226 (0xe2) and 66 + 30 = 96 (0x60).
        b.seekOne.setProgress(80); // brightness +30 on top
        assertColor(0xffe26060, pixel(image));
        b.seekFour.setProgress(0); // saturation 0: grey
        int grey = pixel(image);
        // Zero saturation must give equal channels; only their equality is checked, not a
        // particular grey.
        assertEquals(red(grey), green(grey));
        assertEquals(red(grey), blue(grey));
        b.seekThree.setProgress(5); // tint
        assertNotEquals(grey, pixel(image));

        b.iconThree.performClick(); // first: the other resets capture the shown image as the new base
        b.iconFive.performClick();
        b.iconTwo.performClick();
        b.iconFour.performClick();
        // Start values after the resets: saturation 125, brightness 50, contrast 5, tint 0, with
        // the filter gone and the photo back to A.
        assertEquals(125, b.seekFour.getProgress());
        assertEquals(50, b.seekOne.getProgress());
        assertEquals(5, b.seekTwo.getProgress());
        assertEquals(0, b.seekThree.getProgress());
        assertNull(image.getColorFilter());
        assertColor(A, pixel(image));

        // Each tab shows its own bar and marks itself pressed.
        View[] tabs = {b.iconSeven, b.iconTwelve, b.iconTen, b.iconSix};
        View[] rows = {b.rowTwo, b.rowFive, b.rowThree, b.rowOne};
        int[] pressed = {R.drawable.contrast_pressed, R.drawable.saturation_pressed, R.drawable.hua_pressed, R.drawable.brightness_pressed};
        // Index i pairs a tab, the row it shows and its pressed icon; for i = 0, iconSeven shows
        // only rowTwo and its drawable comes from contrast_pressed.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            // Each tab tap needs the clock moved past the debounce before the next one.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
            for (View row : rows) assertEquals(row == rows[i], row.getVisibility() == View.VISIBLE);
            Drawable icon = ((ImageView) tabs[i]).getDrawable();
            // getCreatedFromResId tells which resource the tab's current drawable was loaded from.
            assertEquals(pressed[i], shadowOf(icon).getCreatedFromResId());
        }

        // A released bar is captured into the base; the contrast built on it counts the brightness once.
        b.seekOne.setProgress(80);
        // setProgress does not fire onStopTrackingTouch, so the release is sent through the
        // listener directly.
        shadowOf(b.seekOne).getOnSeekBarChangeListener().onStopTrackingTouch(b.seekOne);
        b.seekTwo.setProgress(8);
        // Worked: (150 + 30) x 1.3 = 234 and (50 + 30) x 1.3 = 104, within 3 of 0xec (236) and
        // 0x6a (106). Counting the brightness twice would push red past 255.
        assertColor(0xffec6a6a, pixel(image));
    }

    @Test
    public void cropReturnsTheSmallerImage() throws Exception {
        RVTCH_Edit_Image activity = open(photo());
        ImageView image = activity.binding.iconNine;
        activity.binding.iconEight.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // 203 is the request code the editor uses to start the cropper.
        assertEquals(203, started.requestCode);
        assertEquals(C_Image_Activity.class.getName(), started.intent.getComponent().getClassName());

        // Drag the frame's top-right corner to the middle: the left half stays.
        C_Image_Activity crop = Robolectric.buildActivity(C_Image_Activity.class, started.intent).setup().get();
        View overlay = crop.cropImageView.f;
        RectF window = crop.cropImageView.f.window;
        // Only x moves from the right edge to the centre while y stays on the top edge, so the
        // height is kept and the width halves.
        float x = window.right, y = window.top, mid = window.centerX();
        // Down, move and up carry rising event times of 0, 10 and 20 ms.
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, mid, y, 0));
        overlay.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, mid, y, 0));
        ((ViewGroup) crop.cropImageView.getParent()).getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        Intent data = shadowOf(crop).getResultIntent();
        CropImage.ActivityResult result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
        Bitmap cropped = BitmapFactory.decodeFile(result.uri.getPath());
        // 20 of the 40 columns, give or take 1 for rounding of the dragged edge; the height stays
        // the full 30.
        assertEquals(20, cropped.getWidth(), 1);
        assertEquals(30, cropped.getHeight());

        // The cropped image is the new base: the adjustments re-applied at their start values keep its colours,
        // and a later contrast change keeps the crop (no pixel of the right half comes back).
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        assertColor(A, pixel(image));
        // Moving contrast away and back to its start value 5 re-renders the image from the current
        // base.
        activity.binding.seekTwo.setProgress(4);
        activity.binding.seekTwo.setProgress(5);
        Bitmap shown = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(shown));
        for (int i = 0; i < shown.getWidth(); i++) {
            // Every column of the middle row is checked: a pixel whose blue is within 30 of B's
            // 200 fails, so no part of the cut right half may reappear.
            assertNotEquals(blue(B), blue(shown.getPixel(i, shown.getHeight() / 2)), 30);
        }
    }

    @Test
    public void cropErrorsLeaveTheImage() throws Exception {
        File file = photo();
        RVTCH_Edit_Image activity = open(file);
        ImageView image = activity.binding.iconNine;
        // The drawable is kept so that later checks can compare by identity, which shows that
        // nothing was reloaded.
        Drawable shown = image.getDrawable();
        // RESULT_OK without data.
        activity.binding.iconEight.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // RESULT_OK with null data must leave the shown drawable untouched.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(shown == image.getDrawable());

        // The photo removed before the crop: the cropper answers 204.
        assertTrue(file.delete());
        // Moves the clock past the debounce so the second crop tap is accepted.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.binding.iconEight.performClick();
        started = shadowOf(activity).getNextStartedActivityForResult();
        // Only create() runs; the cropper has already set 204 and begun finishing by then.
        C_Image_Activity crop = Robolectric.buildActivity(C_Image_Activity.class, started.intent).create().get();
        assertEquals(204, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());
        // The cropper's own result intent is passed back as the editor would receive it.
        shadowOf(activity).receiveResult(started.intent, 204, shadowOf(crop).getResultIntent());
        shadowOf(getMainLooper()).idle();
        assertTrue(shown == image.getDrawable());
        // A failed crop keeps the editor open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void saveWritesTheShownImageAndOpensTheGallery() throws Exception {
        RVTCH_Edit_Image activity = open(photo());
        ImageView image = activity.binding.iconNine;
        // Brightness +30 makes the shown colour differ from A, so a matching saved pixel proves
        // that the adjustment was saved.
        activity.binding.seekOne.setProgress(80);
        int shown = pixel(image);
        activity.binding.iconEleven.performClick();

        // lastSavedPath is static, so it is read from the class and not from the activity.
        File saved = new File(RVTCH_Edit_Image.lastSavedPath);
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Night Mode Camera"), saved.getParentFile());
        assertTrue(saved.getName().startsWith("Night_Image_") && saved.getName().endsWith(".jpeg"));
        Bitmap bitmap = BitmapFactory.decodeFile(saved.getPath());
        // The saved width equals the view's width, not the photo's 40 pixels, so the view's
        // rendering is what gets saved.
        assertEquals(image.getWidth(), bitmap.getWidth());
        // The sampled area is uniform, so JPEG loss stays inside the tolerance of 3.
        assertColor(shown, bitmap.getPixel(bitmap.getWidth() / 4, bitmap.getHeight() / 2));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RVTCH_Gallery.class.getName(), next.getComponent().getClassName());
        // Both flags are required together and nothing else.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(activity.isFinishing());
        RVTCH_Gallery gallery = Robolectric.buildActivity(RVTCH_Gallery.class, next).setup().get();
        // A gallery built from the same intent must list the new file.
        assertTrue(gallery.paths.contains(saved.getPath()));
    }
}
