/*
 * Shows an interstitial ad once it loads and opens the editor whichever way the ad flow ends. A
 * successful load dismisses the activity's progressDialog and shows the stored ad. A load error
 * dismisses the dialog and goes straight to EditorActivity. Closing a shown ad also opens
 * EditorActivity. Both editor paths pass the activity's editPath in the "edit" extra through
 * editorLauncher.
 */
package app.preview.ui;

import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.evlalia.nightmodecameranew.activities.EditorActivity;
import com.evlalia.nightmodecameranew.activities.PreviewActivity;

public class PreviewAdReloadListener implements InterstitialAdListener {
    public final PreviewActivity activity;

    public final InterstitialAd ad;

    public PreviewAdReloadListener(PreviewActivity previewActivity, InterstitialAd interstitialAd) {
        this.activity = previewActivity;
        this.ad = interstitialAd;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("TAG", "Interstitial ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
        activity.progressDialog.dismiss();
        // The parameter named ad hides the field, so this.ad is needed to show the stored
        // InterstitialAd rather than the Ad passed to the callback.
        this.ad.show();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
        activity.progressDialog.dismiss();
        Intent intent = new Intent(activity, EditorActivity.class);
        intent.putExtra("edit", activity.editPath);
        activity.editorLauncher.launch(intent);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("TAG", "Interstitial ad dismissed.");
        Intent intent = new Intent(activity, EditorActivity.class);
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
