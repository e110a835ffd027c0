/*
 * Robolectric tests of the exit screen. The first test waits until the GIF gives way to the stars,
 * then checks rating submits through the shared Taps helpers: no star gives a toast, two stars a
 * mail and four stars the store. The second test checks that later, exit and back each finish the
 * screen.
 */
package com.evlalia.nightmodecameranew.Activity;

import static com.evlalia.nightmodecameranew.Taps.*;
import static org.junit.Assert.*;

import android.view.View;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RVTCH_Exit_ScreenTest {
    // Robolectric clears the main looper between tests, stranding the GIF frames Glide keeps.
    @After
    public void resetGlide() {
        Glide.tearDown();
    }

    @Test
    public void gifEndsOnStarsAndRatingsSubmit() throws Exception {
        RVTCH_Exit_Screen exit = Robolectric.buildActivity(RVTCH_Exit_Screen.class).setup().get();
        // Glide plays the GIF off the main thread, so the test polls until the star layout
        // appears.
        waitFor(() -> exit.binding.starslay.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, exit.binding.gif.getVisibility());
        tap(exit.binding.rateus);
        assertToast("Please select rating");
        // With no star chosen, submit only shows the toast and starts nothing.
        assertNull(next(exit));
        tap(exit.binding.two);
        tap(exit.binding.rateus);
        assertMail(exit);
        tap(exit.binding.four);
        tap(exit.binding.rateus);
        assertStore(exit);
        // A further submit after the store has opened starts nothing, and the screen stays open.
        tap(exit.binding.rateus);
        assertNull(next(exit));
        assertFalse(exit.isFinishing());
    }

    @Test
    public void laterExitAndBackClose() {
        RVTCH_Exit_Screen exit = Robolectric.buildActivity(RVTCH_Exit_Screen.class).setup().get();
        tap(exit.binding.later);
        assertTrue(exit.isFinishing());
        // Each close is tried on a freshly built screen, since the previous one is already
        // finishing.
        exit = Robolectric.buildActivity(RVTCH_Exit_Screen.class).setup().get();
        tap(exit.binding.exit);
        assertTrue(exit.isFinishing());
        exit = Robolectric.buildActivity(RVTCH_Exit_Screen.class).setup().get();
        exit.onBackPressed();
        assertTrue(exit.isFinishing());
    }
}
