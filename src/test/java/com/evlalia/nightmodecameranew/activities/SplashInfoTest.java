/*
 * Checks under Robolectric that the splash screen's start button opens HomeActivity once, and that
 * a second press 1.5 s later, still inside the debounce, starts nothing.
 */
package com.evlalia.nightmodecameranew.activities;

import android.content.Intent;
import android.os.Looper;

import com.evlalia.nightmodecameranew.Activity.HomeActivity;
import com.evlalia.nightmodecameranew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashInfoTest {
    @Test
    public void startOpensHomeOnceWithin2s() {
        SplashInfo activity = Robolectric.buildActivity(SplashInfo.class).setup().get();
        // Robolectric's clock starts near 0, inside the listener's 2 s debounce
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        activity.findViewById(R.id.start_button).performClick();
        // Runs whatever the click queued on the main looper, so a start that is posted rather than
        // made at once is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so the later null check sees only
        // starts made after this point.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());

        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        activity.findViewById(R.id.start_button).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
