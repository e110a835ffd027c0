/*
 * Start screen of the night camera; it opens either the camera or the gallery, each as its own
 * screen.
 */
package com.evlalia.nightmodecameranew.Activity;

import android.content.Intent;
import android.os.Bundle;

import com.evlalia.nightmodecameranew.R;
import com.evlalia.nightmodecameranew.activities.CameraActivity;

import app.preview.ui.LanguageStore;
import storage.MediaStorage;

/**
 * The night camera's start: the camera, or the gallery of what it saved.
 */
public class RVTCH_MainActivity extends LanguageStore {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rvtch_activity_main);
        // Sets up MediaStorage with this context; the gallery also does this in its own onCreate.
        MediaStorage.init(this);
        findViewById(R.id.camera_button).setOnClickListener(v -> startActivity(new Intent(this, CameraActivity.class)));
        findViewById(R.id.gallery_button).setOnClickListener(v -> startActivity(new Intent(this, RVTCH_Gallery.class)));
    }
}
