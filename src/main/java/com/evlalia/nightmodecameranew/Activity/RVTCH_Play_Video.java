/*
 * Plays one video whose path comes from the "path" extra, with a play/pause button, a seek bar and
 * a time text. The listeners and the progress updater all receive this activity. The updater is
 * posted to the main-thread handler once the video is prepared, and onDestroy removes it.
 */
package com.evlalia.nightmodecameranew.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.evlalia.nightmodecameranew.R;

import app.listeners.VideoPlayPauseListener;
import app.listeners.VideoProgressUpdater;
import app.listeners.VideoSeekBarListener;
import app.preview.ui.LanguageStore;
import format.TimeFormat;

/**
 * The night camera's video player: play/pause, seek bar and time.
 */
public class RVTCH_Play_Video extends LanguageStore {
    /**
     * Holder filled by hand in onCreate before any listener is attached.
     */
    public Binding binding;
    public long currentPosition;
    /**
     * Bound to the main looper, so posted work can touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public VideoProgressUpdater progressUpdater;

    public static class Binding {
        public VideoView videoView;
        public ImageView playPauseButton;
        public TextView currentTimeText;
        public SeekBar seekBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rvtch_activity_play_video);
        binding = new Binding();
        binding.videoView = findViewById(R.id.video_view);
        binding.playPauseButton = findViewById(R.id.play_pause_button);
        binding.currentTimeText = findViewById(R.id.current_time_text);
        binding.seekBar = findViewById(R.id.seek_bar);
        progressUpdater = new VideoProgressUpdater(this, handler);
        binding.playPauseButton.setOnClickListener(new VideoPlayPauseListener(this));
        binding.seekBar.setOnSeekBarChangeListener(new VideoSeekBarListener(this));
        binding.videoView.setOnPreparedListener(player -> {
            // The seek bar's maximum is the duration in milliseconds, so its progress uses the
            // same scale as the playback position; e.g. a 90 s clip gives a maximum of 90000.
            binding.seekBar.setMax(binding.videoView.getDuration());
            binding.videoView.start();
            binding.playPauseButton.setImageResource(R.drawable.pause_vid);
            // The updater is first posted only here, once the duration is known and playback has
            // started.
            handler.post(progressUpdater);
        });
        // Set last, after the prepared listener is in place, so preparation always finds it.
        binding.videoView.setVideoPath(getIntent().getStringExtra("path"));
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
    }

    /**
     * Narrows to int before formatting; that fits any position up to about 24 days.
     */
    public String formatTime(long millis) {
        return TimeFormat.format((int) millis);
    }

    @Override
    protected void onDestroy() {
        // Removes any pending post, so the updater stops running once the screen is destroyed.
        handler.removeCallbacks(progressUpdater);
        super.onDestroy();
    }
}
