/*
 * Checks that tapping a creation's thumbnail opens the preview at that item. The intent the list
 * starts is fed to a real PreviewActivity, whose pager and edit path must point at the third file,
 * the one the video did not keep out of the list. Back then finishes the list screen.
 */
package com.evlalia.nightmodecameranew.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evlalia.nightmodecameranew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MyCreationTest {
    @Test
    public void aCreationTapOpensPreviewAtItsPosition() throws Exception {
        File[] files = PreviewActivityTest.media("a.jpg", "b.mp4", "c.jpg");
        MyCreation activity = Robolectric.buildActivity(MyCreation.class).setup().get();
        // Runs work posted during setup so the holder at position 2 is bound before it is read.
        ShadowLooper.idleMainLooper();
        activity.list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivThumb).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        assertEquals(2, preview.binding.viewPager.getCurrentItem());
        assertEquals(files[2].getPath(), preview.editPath);

        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }
}
