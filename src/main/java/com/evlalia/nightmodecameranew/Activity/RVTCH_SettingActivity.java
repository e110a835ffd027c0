/*
 * Wires the settings rows. Back and rate go to listener classes that are given this activity,
 * while privacy and language start their screens directly. Nothing in onCreate reads or writes
 * lastClickTime or rating; they are public fields on the activity those listeners receive.
 */
package com.evlalia.nightmodecameranew.Activity;

import android.content.Intent;
import android.os.Bundle;

import com.evlalia.nightmodecameranew.R;
import com.evlalia.nightmodecameranew.activities.LanguageSelectionActivity;

import app.listeners.BackButtonClickListener;
import app.listeners.RateDialogClickListener;
import app.preview.ui.LanguageStore;

/**
 * Settings: rate us, the privacy policy and the language.
 */
public class RVTCH_SettingActivity extends LanguageStore {
    public long lastClickTime;
    public int rating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rvtch_activity_setting);
        findViewById(R.id.back_button).setOnClickListener(new BackButtonClickListener(this));
        findViewById(R.id.rate_row).setOnClickListener(new RateDialogClickListener(this));
        findViewById(R.id.privacy_row).setOnClickListener(
                v -> startActivity(new Intent(this, RVTCH_PrivacyPolicyActivity.class)));
        // Language selection opens on top of settings, and its done button starts AllStartActivity
        // and finishes only itself.
        findViewById(R.id.language_row).setOnClickListener(
                v -> startActivity(new Intent(this, LanguageSelectionActivity.class)));
    }
}
