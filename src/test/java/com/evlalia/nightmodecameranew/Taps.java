package com.evlalia.nightmodecameranew;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Steps shared by the screen tests. */
public final class Taps {
    // Past the screens' 1-2 s debounces (the test clock starts near 0), then the tap and what it posts (a relayout too).
    public static void tap(View view) {
        // 3 s clears the longest (2 s) debounce.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        view.performClick();
        // 100 ms runs what the click posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    // The started screen's class, or the action of an intent without one (a permission request).
    public static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Null when nothing was started.
        return intent == null ? null : intent.getComponent() == null ? intent.getAction() : intent.getComponent().getClassName();
    }

    // Glide decodes the GIF off the main thread; its frames then run on the main looper's clock.
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of 10 ms real time and 100 ms of looper time.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    public static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    // Low ratings: a mail to R.string.To, offered through a chooser.
    public static void assertMail(Activity activity) {
        // The chooser wraps the mail intent in EXTRA_INTENT.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{activity.getString(R.string.To)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    public static void assertStore(Activity activity) {
        // The store link is built from the app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
