/*
 * Robolectric test of the video player. The shadow VideoView stands in for decoding: the test sets
 * a 90 s length and fires the prepared listener, then checks autoplay, the seek bar's range, the
 * play/pause toggle and its icons, and a tap-to-seek whose time label follows after a second of
 * looper time.
 */
package com.evlalia.nightmodecameranew.Activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.evlalia.nightmodecameranew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RVTCH_Play_VideoTest {
    @Test
    public void playsPausesAndSeeks() {
        RVTCH_Play_Video player = Robolectric.buildActivity(RVTCH_Play_Video.class,
                new Intent().putExtra("path", "/sdcard/clip.mp4")).setup().get();
        VideoView video = player.binding.videoView;
        SeekBar seekBar = player.binding.seekBar;
        // The host has no decoder: the shadow gives the length and reports the video prepared.
        ShadowVideoView shadow = shadowOf(video);
        // The shadow records the path the activity handed to the VideoView.
        assertEquals("/sdcard/clip.mp4", shadow.getVideoPath());
        shadow.setDuration(90_000);
        // Preparation must start playback and size the bar to the duration in milliseconds.
        shadow.getOnPreparedListener().onPrepared(null);
        assertTrue(video.isPlaying());
        assertEquals(90_000, seekBar.getMax());

        player.binding.playPauseButton.performClick();
        assertFalse(video.isPlaying());
        // Paused shows play_vid; playing shows pause_vid.
        assertEquals(R.drawable.play_vid, shadowOf(player.binding.playPauseButton.getDrawable()).getCreatedFromResId());
        player.binding.playPauseButton.performClick();
        assertTrue(video.isPlaying());
        assertEquals(R.drawable.pause_vid, shadowOf(player.binding.playPauseButton.getDrawable()).getCreatedFromResId());

        // A tap at the bar's middle seeks there on release; the label follows within a second.
        long now = SystemClock.uptimeMillis();
        float x = seekBar.getWidth() / 2f, y = seekBar.getHeight() / 2f;
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        int position = seekBar.getProgress();
        // Half of 90 000 ms is 45 000; the 5 000 ms tolerance allows for the track being narrower
        // than the view.
        assertEquals(45_000, position, 5_000);
        // The video position equals the bar's progress, so releasing the touch seeks.
        assertEquals(position, video.getCurrentPosition());
        // One second of looper time lets the periodic label update run once.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(player.formatTime(position), player.binding.currentTimeText.getText().toString());
    }
}
