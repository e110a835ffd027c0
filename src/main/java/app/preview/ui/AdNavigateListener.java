/*
 * Opens the editor after an interstitial ad is closed. On dismissal it builds an intent for
 * EditorActivity, puts the activity's editPath in the "edit" extra and starts it through the
 * activity's editorLauncher. The other callbacks only log under the "TAG" tag, and a load error
 * starts nothing here.
 */
package app.preview.ui;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.evlalia.nightmodecameranew.activities.EditorActivity;
import com.evlalia.nightmodecameranew.activities.PreviewActivity;

public class AdNavigateListener implements InterstitialAdListener {
    public final PreviewActivity activity;

    public AdNavigateListener(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("TAG", "Interstitial ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("TAG", "Interstitial ad dismissed.");
        Intent intent = new Intent(activity, EditorActivity.class);
        // editPath is read when the ad is dismissed, not when the listener is built, so the intent
        // carries the activity's value at that moment.
        intent.putExtra("edit", activity.editPath);
        activity.editorLauncher.launch(intent);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("TAG", "Interstitial ad displayed.");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("TAG", "Interstitial ad impression logged!");
    }
}
