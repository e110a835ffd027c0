/*
 * Plays one video in a VideoView and sends the controls through the PlayerControls object that
 * AppUtils.getInstance returns. onCreate fills that object's activity, views, overlay, audio
 * manager, volume level and URI before it wires any listener. A tap reaches toggleControls through
 * root's click listener. A GestureDetector on root turns each scroll event into one seek,
 * brightness step or volume step. The volume keys go to adjustVolume, and onPause pauses playback.
 */
package com.fom.video_player;

import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evlalia.nightmodecameranew.R;

import java.io.File;

import app.player.AppUtils;
import app.player.PlayerControls;
import binding.PlayerViews;
import overlay.ControlViews;

/**
 * The app's video player screen for "intent_extra_uri" (or else "intent_extra_path"), driven by
 * PlayerControls: play/pause, seek, time labels, lock and aspect ratio; a tap shows or hides the bars, a
 * sideways swipe seeks, an up or down swipe steps the brightness (left half) or the volume (right half), and
 * the volume keys step the volume.
 */
public class RapidVideoPlayer extends AppCompatActivity {
    public PlayerControls<Object> controls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rapid_video_player);
        View root = findViewById(R.id.player_root);
        controls = AppUtils.getInstance();
        controls.activity = this;
        controls.views = new PlayerViews(root);
        controls.overlay = new ControlViews(root);
        controls.audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The volume swipe steps from the stream's own level
        controls.volumeLevel = controls.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / controls.getMaxVolume();
        Uri uri = getIntent().getParcelableExtra("intent_extra_uri");
        // The URI extra wins, and the path extra, turned into a file URI, is used only when no URI
        // was passed.
        controls.videoUri = uri != null ? uri : Uri.fromFile(new File(getIntent().getStringExtra("intent_extra_path")));
        PlayerViews views = controls.views;
        views.videoView.setOnPreparedListener(controls.preparedListener);
        views.seekBar.setOnSeekBarChangeListener(controls.seekBarListener);
        views.playPauseButton.setOnClickListener(v -> {
            if (views.videoView.isPlaying()) controls.pausePlayback();
            else controls.play();
        });
        root.setOnClickListener(v -> controls.toggleControls());
        GestureDetector gestures = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true makes onTouchEvent return true for the down event, so root keeps
                // receiving the move and up events that follow.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap goes through root's click listener, so it ends in toggleControls.
                return root.performClick();
            }

            // One step a move event; none while locked. Sideways: 100 ms a pixel.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (views.lockOverlay.getVisibility() == View.VISIBLE) return false;
                if (Math.abs(dx) > Math.abs(dy)) {
                    // dx is the last x minus the new x, so a finger moving 3 px right gives dx =
                    // -3 and seeks 300 ms forward.
                    controls.seekTo(views.videoView.getCurrentPosition() - (int) (dx * 100));
                } else if (e2.getX() < root.getWidth() / 2f) {
                    // dy is positive when the finger moves up, so with brightnessLevel 40 an
                    // upward step passes 0.41f and true.
                    controls.adjustBrightness((controls.brightnessLevel + (dy > 0 ? 1 : -1)) / 100f, dy > 0);
                } else {
                    // The level is in percent but setVolume takes stream units, so with level 50,
                    // a maximum of 15 and an upward step it passes 51 * 15 / 100 = 7.
                    controls.setVolume((controls.volumeLevel + (dy > 0 ? 1 : -1)) * controls.getMaxVolume() / 100, dy > 0);
                }
                return true;
            }
        });
        root.setOnTouchListener((v, e) -> gestures.onTouchEvent(e));
        controls.overlay.backButton.setOnClickListener(v -> finish());
        controls.overlay.lockButton.setOnClickListener(v -> {
            // Shows the lock overlay and hides both bars; onScroll checks that overlay's
            // visibility and ignores swipes while it shows.
            views.lockOverlay.setVisibility(View.VISIBLE);
            views.topBar.setVisibility(View.GONE);
            views.bottomBar.setVisibility(View.GONE);
        });
        controls.overlay.ratioButton.setOnClickListener(v -> controls.setAspectRatio((controls.aspectRatio + 1) % 4));
        // This comes last, after preparedListener is attached, so the prepared callback is in
        // place when loading finishes.
        views.videoView.setVideoURI(controls.videoUri);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Returning true consumes the key, so the system's own volume handling does not also
            // run.
            controls.adjustVolume(keyCode == KeyEvent.KEYCODE_VOLUME_UP);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        controls.pausePlayback();
    }
}
