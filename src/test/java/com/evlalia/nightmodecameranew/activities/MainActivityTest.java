/*
 * Checks the main menu. The camera, creations and collage buttons each start their screen, and the
 * rate dialog follows its paths: submit with no star shows a toast and starts nothing, two stars
 * goes to mail, five stars goes through a confirm alert to the store, and cancel closes the
 * dialog. Glide is torn down after each test.
 */
package com.evlalia.nightmodecameranew.activities;

import static com.evlalia.nightmodecameranew.Taps.*;
import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evlalia.nightmodecameranew.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    // Robolectric clears the main looper between tests, stranding the GIF frames Glide keeps.
    @After
    public void resetGlide() {
        Glide.tearDown();
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.camera_button);
        assertEquals(CameraActivity.class.getName(), next(main));
        tap(main, R.id.creations_button);
        assertEquals(MyCreation.class.getName(), next(main));
        tap(main, R.id.collage_button);
        assertEquals(CollageEffectActivity.class.getName(), next(main));
    }

    /**
     * Each call taps rate again and returns the newest dialog, so every round works on a fresh
     * dialog.
     */
    static Dialog open(MainActivity main) {
        tap(main, R.id.rate_button);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void rateDialog() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = open(main);
        // Waits until the rating image is shown; by then the animation view must be hidden.
        waitFor(() -> dialog.findViewById(R.id.rating_image).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dialog.findViewById(R.id.animation_view).getVisibility());
        tap(dialog.findViewById(R.id.submit_button));
        assertToast("Please select rating");
        assertNull(next(main));
        tap(dialog.findViewById(R.id.star2));
        tap(dialog.findViewById(R.id.submit_button));
        // Two stars leads to a mail intent and closes the dialog.
        assertMail(main);
        assertFalse(dialog.isShowing());

        Dialog second = open(main);
        tap(second.findViewById(R.id.star5));
        tap(second.findViewById(R.id.submit_button));
        assertFalse(second.isShowing());
        // Five stars first closes the dialog and shows an alert; its positive button leads to the
        // store.
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertStore(main);
        tap(open(main).findViewById(R.id.cancel_button));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
