package com.evlalia.nightmodecameranew.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evlalia.nightmodecameranew.R;
import com.evlalia.nightmodecameranew.activities.SplashInfo;

import app.consent.AdRequestHelper;
import app.listeners.AdHelper;
import app.listeners.AdIdFetcher;
import storage.MediaStorage;

/**
 * The launcher screen: ad ids, ad consent and the interstitial preload, then the intro screen.
 */
public class RVTCH_Splash_Screen extends AppCompatActivity {
    // AdMob interstitial unit (Google's test unit)
    public static String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    // Audience Network interstitial placement; "11" turns those ads off
    public static String interstitialAdId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    // "1": load the Audience Network ad on the click that needs it when none is ready
    public static String showAdOnClick = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rvtch_splash_screen);
        // Every screen calls init before getInstance, and this one runs first.
        MediaStorage.init(this);
        // Nothing waits for this thread, so the consent flow below may load the ad before it ends.
        new Thread(new AdIdFetcher(this)).start();
        new AdRequestHelper(this).checkConsent(inEea -> {
            // Dismissed before finish so the dialog doesn't outlive the screen.
            if (AdRequestHelper.DialogHolder.dialog.isShowing()) {
                AdRequestHelper.DialogHolder.dialog.dismiss();
            }
            AdHelper.loadInterstitialAd(this);
            startActivity(new Intent(this, SplashInfo.class));
            // Finished so back from the intro doesn't return to the splash.
            finish();
        });
    }
}
