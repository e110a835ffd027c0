package com.evlalia.nightmodecameranew.activities;

import android.os.Bundle;

import com.evlalia.nightmodecameranew.R;

import app.listeners.ViewClickListener;
import app.preview.ui.LanguageStore;

/**
 * Shown once a language is chosen: its start button opens Home in that language.
 */
public class AllStartActivity extends LanguageStore {
    public long lastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_start);
        // The chosen language is saved before this screen starts; the listener is handed this
        // screen.
        findViewById(R.id.start_button).setOnClickListener(new ViewClickListener(this));
    }
}
