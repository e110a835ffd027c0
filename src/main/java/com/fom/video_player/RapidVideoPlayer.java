package com.fom.video_player;

import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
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
 * PlayerControls: play/pause, seek, time labels, lock and aspect ratio.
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
        Uri uri = getIntent().getParcelableExtra("intent_extra_uri");
        controls.videoUri = uri != null ? uri : Uri.fromFile(new File(getIntent().getStringExtra("intent_extra_path")));
        PlayerViews views = controls.views;
        views.videoView.setOnPreparedListener(controls.preparedListener);
        views.seekBar.setOnSeekBarChangeListener(controls.seekBarListener);
        views.playPauseButton.setOnClickListener(v -> {
            if (views.videoView.isPlaying()) controls.pausePlayback();
            else controls.play();
        });
        root.setOnClickListener(v -> controls.toggleControls());
        controls.overlay.backButton.setOnClickListener(v -> finish());
        controls.overlay.lockButton.setOnClickListener(v -> {
            views.lockOverlay.setVisibility(View.VISIBLE);
            views.topBar.setVisibility(View.GONE);
            views.bottomBar.setVisibility(View.GONE);
        });
        controls.overlay.ratioButton.setOnClickListener(v -> controls.setAspectRatio((controls.aspectRatio + 1) % 4));
        views.videoView.setVideoURI(controls.videoUri);
    }

    @Override
    protected void onPause() {
        super.onPause();
        controls.pausePlayback();
    }
}
