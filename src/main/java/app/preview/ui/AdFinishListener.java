/*
 * Closes the preview activity once an interstitial ad has been shown and closed. The dismissal
 * callback is the only one that does more than log: it calls finish on the held activity. The
 * other events only write to the log under the "TAG" tag, and a load error does nothing here.
 */
package app.preview.ui;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.evlalia.nightmodecameranew.activities.PreviewActivity;

public class AdFinishListener implements InterstitialAdListener {
    public final PreviewActivity activity;

    public AdFinishListener(PreviewActivity previewActivity) {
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
        // Finishing here, rather than when the ad is displayed, keeps the preview open until the
        // user closes the ad.
        activity.finish();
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
