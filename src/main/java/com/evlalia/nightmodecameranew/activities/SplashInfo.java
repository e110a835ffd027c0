/*
 * Inflates the intro layout and gives its start button a NavClickListener that holds this
 * activity.
 */
package com.evlalia.nightmodecameranew.activities;

import android.os.Bundle;

import com.evlalia.nightmodecameranew.R;

import app.listeners.NavClickListener;
import app.preview.ui.LanguageStore;

/**
 * The intro screen; its start button opens Home.
 */
public class SplashInfo extends LanguageStore {
    public long lastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_info);
        // This has to follow setContentView, because start_button exists only in that layout, so
        // an earlier lookup would find nothing.
        findViewById(R.id.start_button).setOnClickListener(new NavClickListener(this));
    }
}
