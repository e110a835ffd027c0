/*
 * Drives the home screen under Robolectric and checks where its buttons lead. tap and next come
 * from Taps; next is compared with an activity class name, with the permission-request action, or
 * with null when nothing new started. One test grants camera and audio and follows each hub
 * button. Another withholds them and replays permission results. The third walks the rate dialog's
 * skip, cancel, feedback, mail and store paths.
 */
package com.evlalia.nightmodecameranew.Activity;

import static com.evlalia.nightmodecameranew.Taps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.view.View;


import com.evlalia.nightmodecameranew.R;
import com.evlalia.nightmodecameranew.activities.CameraActivity;
import com.evlalia.nightmodecameranew.activities.MainActivity;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeActivityTest {
    /**
     * This is the action of the intent Android starts to show the permission prompt, so next
     * returns it while a request is pending.
     */
    static final String REQUEST = "android.content.pm.action.REQUEST_PERMISSIONS";
    static final String[] GRANTED = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    // Robolectric clears the main looper between tests, stranding the GIF frames Glide keeps.
    @After
    public void resetGlide() {
        Glide.tearDown();
    }

    @Test
    public void hubButtonsOpenTheirScreens() {
        // Permissions are granted before the screen is built, so each tap opens its screen without
        // a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(GRANTED);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home, R.id.camera_button);
        assertEquals(MainActivity.class.getName(), next(home));
        tap(home, R.id.night_camera_button);
        assertEquals(RVTCH_MainActivity.class.getName(), next(home));
        tap(home, R.id.settings_button);
        assertEquals(RVTCH_SettingActivity.class.getName(), next(home));
        tap(home, R.id.back_button);
        assertEquals(RVTCH_Exit_Screen.class.getName(), next(home));

        // The night hub is built directly instead of being reached from home.
        RVTCH_MainActivity night = Robolectric.buildActivity(RVTCH_MainActivity.class).setup().get();
        tap(night, R.id.camera_button);
        assertEquals(CameraActivity.class.getName(), next(night));
        tap(night, R.id.gallery_button);
        assertEquals(RVTCH_Gallery.class.getName(), next(night));
    }

    @Test
    public void deniedPermissionOpensNothing() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        tap(home, R.id.camera_button);
        assertToast("Please allow permission");
        // The camera button asks with request code 102 and the night camera button with 103, and
        // the results below reuse those codes.
        assertEquals(102, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(REQUEST, next(home));
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        home.onRequestPermissionsResult(102, GRANTED, denied);
        tap(home, R.id.night_camera_button);
        assertEquals(103, shadowOf(home).getLastRequestedPermission().requestCode);
        home.onRequestPermissionsResult(103, GRANTED, denied);
        // Denied results for either code leave nothing started.
        assertNull(next(home));

        // Granting and then replaying the results opens the matching screens: 103 opens the night
        // hub and 102 opens the camera.
        shadowOf(home.getApplication()).grantPermissions(GRANTED);
        int[] granted = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
        home.onRequestPermissionsResult(103, GRANTED, granted);
        assertEquals(RVTCH_MainActivity.class.getName(), next(home));
        home.onRequestPermissionsResult(102, GRANTED, granted);
        assertEquals(MainActivity.class.getName(), next(home));
    }

    static Dialog open(HomeActivity home) {
        tap(home, R.id.rate_button);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void rateDialog() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialog dialog = open(home);
        // A tap skips the GIF; a star picked then cancelled is not kept.
        dialog.findViewById(R.id.animation_view).performClick();
        assertEquals(View.GONE, dialog.findViewById(R.id.animation_view).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.rating_image).getVisibility());
        tap(dialog.findViewById(R.id.star5));
        tap(dialog.findViewById(R.id.cancel_button));
        assertFalse(dialog.isShowing());

        Dialog second = open(home);
        // This dialog's animation is never tapped, so the wait covers its own switch to the rating
        // image.
        waitFor(() -> second.findViewById(R.id.rating_image).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, second.findViewById(R.id.animation_view).getVisibility());
        // A submit with no star picked shows a toast, keeps the dialog open and starts nothing.
        tap(second.findViewById(R.id.submit_button));
        assertToast("Please select rating");
        assertTrue(second.isShowing());
        assertNull(next(home));
        // Tapping collapsed_view shows expanded_view, and tapping that swaps the rating layout for
        // the feedback layout.
        tap(second.findViewById(R.id.collapsed_view));
        assertEquals(View.VISIBLE, second.findViewById(R.id.expanded_view).getVisibility());
        tap(second.findViewById(R.id.expanded_view));
        assertEquals(View.GONE, second.findViewById(R.id.rating_layout).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.feedback_layout).getVisibility());
        // Three stars lead to the mail check and close the dialog, while four stars, further down,
        // lead to the store check.
        tap(second.findViewById(R.id.star3));
        tap(second.findViewById(R.id.submit_button));
        assertMail(home);
        assertFalse(second.isShowing());

        Dialog third = open(home);
        tap(third.findViewById(R.id.star4));
        tap(third.findViewById(R.id.submit_button));
        assertStore(home);
    }
}
