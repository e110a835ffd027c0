/*
 * Drives the video player end to end under Robolectric. A preview page's play icon starts
 * RapidVideoPlayer with an intent, and the test acts for the media framework through
 * ShadowVideoView. It then checks pause and play, seeking by D-pad key and by horizontal swipe,
 * volume by right-half swipe and volume key, brightness by left-half swipe, and that a tap hides
 * the bars.
 */
package com.fom.video_player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.evlalia.nightmodecameranew.R;
import com.evlalia.nightmodecameranew.activities.PreviewActivity;
import com.evlalia.nightmodecameranew.activities.PreviewActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;

import binding.PlayerViews;

@RunWith(RobolectricTestRunner.class)
public class RapidVideoPlayerTest {
    // Down at (x, y), ten moves by (dx, dy) each, up
    static void swipe(View root, float x, float y, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Event times step by 10 ms from the shared down time, and the total travel is ten
            // steps: dx 20 gives 200 px.
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x + i * dx, y + i * dy, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x + 10 * dx, y + 10 * dy, 0));
    }

    @Test
    public void aVideoOpensThePlayerThatPlaysPausesSeeksAndStepsTheVolume() throws Exception {
        File[] files = PreviewActivityTest.media("v.mp4");
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        preview.binding.viewPager.getChildAt(0).findViewById(R.id.ivPlay).performClick();
        Intent intent = shadowOf(preview).getNextStartedActivity();
        RapidVideoPlayer player = Robolectric.buildActivity(RapidVideoPlayer.class, intent).setup().get();
        PlayerViews views = player.controls.views;
        ShadowVideoView video = shadowOf(views.videoView);
        assertEquals(Uri.fromFile(files[0]).toString(), video.getVideoURIString());

        // The media framework's part: the 10 s video is ready
        video.setDuration(10000);
        // Nothing prepares media under Robolectric, so the prepared callback is fired by hand with
        // a fresh MediaPlayer; the player then starts and sizes the seek bar to the 10000 ms
        // duration.
        video.getOnPreparedListener().onPrepared(new MediaPlayer());
        assertTrue(views.videoView.isPlaying());
        assertEquals(10000, views.seekBar.getMax());
        assertEquals("0:10", views.durationLabel.getText().toString());

        views.playPauseButton.performClick();
        assertFalse(views.videoView.isPlaying());
        // The key step is the seek bar's default increment, a twentieth of the max: 10000 / 20 =
        // 500 ms.
        views.seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(500, views.videoView.getCurrentPosition());
        // 500 ms shows as 0:00, so the label drops part-seconds.
        assertEquals("0:00", views.positionLabel.getText().toString());
        View root = player.findViewById(R.id.player_root);
        swipe(root, 100, 100, 20, 0);
        // The 200 px rightward swipe adds 20000 ms to 500, so each pixel counts 100 ms.
        assertEquals(20500, views.videoView.getCurrentPosition());
        views.playPauseButton.performClick();
        assertTrue(views.videoView.isPlaying());

        // Up on the right half: ten volume steps from 0 of 15 with the indicator; a key step up
        AudioManager audio = player.getSystemService(AudioManager.class);
        swipe(root, root.getWidth() - 10, 400, 0, -20);
        assertEquals(10, player.controls.volumeLevel);
        // The level reads as a 0 to 100 percentage: ten one-point steps give 10, and 10 % of 15 is
        // 1.5, truncated to stream index 1.
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(View.VISIBLE, views.indicatorText.getVisibility());
        player.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // The key sets the stream to 2 and the level follows it: 2 × 100 / 15 = 13.3, truncated to
        // 13.
        assertEquals(13, player.controls.volumeLevel);
        // Down on the left half: ten brightness steps
        swipe(root, 10, 100, 0, 20);
        assertEquals(90, player.controls.brightnessLevel);
        // A brightness level of 90 maps to the window's 0 to 1 scale as 0.9.
        assertEquals(0.9f, player.getWindow().getAttributes().screenBrightness, 0.001f);
        // A tap hides the bars
        swipe(root, 100, 100, 0, 0);
        assertEquals(View.GONE, views.topBar.getVisibility());
        // Drains work the gestures left on the main looper, so none is pending when the test ends.
        ShadowLooper.idleMainLooper();
    }
}
