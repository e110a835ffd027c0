/*
 * Loads the bundled privacy_policy.html from the app's assets into a WebView. Its client,
 * PrivacyPolicyWebViewClient, is given this activity and so can reach loadingView; the back button
 * simply finishes.
 */
package com.evlalia.nightmodecameranew.Activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.evlalia.nightmodecameranew.R;

import app.listeners.PrivacyPolicyWebViewClient;
import app.preview.ui.LanguageStore;

/**
 * The privacy policy, a page shipped with the app; the loader shows until it has loaded.
 */
public class RVTCH_PrivacyPolicyActivity extends LanguageStore {
    public View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rvtch_activity_privacy);
        loadingView = findViewById(R.id.loading_view);
        WebView webView = findViewById(R.id.web_view);
        // The client is set before loadUrl so that it receives this load's events from the start.
        webView.setWebViewClient(new PrivacyPolicyWebViewClient(this));
        webView.loadUrl("file:///android_asset/privacy_policy.html");
        findViewById(R.id.back_button).setOnClickListener(v -> finish());
    }
}
