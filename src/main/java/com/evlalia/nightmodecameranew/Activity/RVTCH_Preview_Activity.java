/*
 * Shows the photo whose path comes in the "path" extra and passes that same path to
 * RVTCH_Edit_Image when edit is tapped. onCreate builds and loads an Audience Network
 * interstitial, with PreviewAdListener receiving its events, only while the splash screen's
 * placement id is not the "11" switch. onBackPressed shows that ad if it has loaded and otherwise
 * finishes at once.
 */
package com.evlalia.nightmodecameranew.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evlalia.nightmodecameranew.R;
import com.facebook.ads.InterstitialAd;

import app.listeners.PreviewAdListener;
import app.preview.ui.LanguageStore;

/**
 * One photo of the night camera's gallery: edit it, or go back (after an interstitial when one is ready).
 */
public class RVTCH_Preview_Activity extends LanguageStore {
    public String path;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rvtch_activity_preview);
        path = getIntent().getStringExtra("path");
        Glide.with(this).load(path).into((ImageView) findViewById(R.id.preview_image));
        findViewById(R.id.back_button).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.edit_button).setOnClickListener(
                v -> startActivity(new Intent(this, RVTCH_Edit_Image.class).putExtra("path", path)));
        if (!RVTCH_Splash_Screen.interstitialAdId.equalsIgnoreCase("11")) {
            interstitialAd = new InterstitialAd(this, RVTCH_Splash_Screen.interstitialAdId);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new PreviewAdListener(this)).build());
        }
    }

    // The ad's listener closes the screen once the ad is dismissed.
    @Override
    public void onBackPressed() {
        // interstitialAd stays null while ads are switched off, and an ad that is still loading
        // fails isAdLoaded, so in both cases back finishes straight away.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }
}
