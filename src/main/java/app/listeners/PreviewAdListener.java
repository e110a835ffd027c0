/*
 * Interstitial ad callbacks for the preview activity. Each event is only logged, except dismissal,
 * which also finishes the activity, so closing the ad leaves the screen. A load error logs its
 * message and does not finish the activity.
 */
package app.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.evlalia.nightmodecameranew.Activity.RVTCH_Preview_Activity;

public class PreviewAdListener implements InterstitialAdListener {
    public final RVTCH_Preview_Activity activity;

    public PreviewAdListener(RVTCH_Preview_Activity activity) {
        this.activity = activity;
    }

    public void onInterstitialDisplayed(Ad ad) {
        Log.e("TAG", "Interstitial ad displayed.");
    }

    public void onInterstitialDismissed(Ad ad) {
        Log.e("TAG", "Interstitial ad dismissed.");
        // Because finishing happens here, the activity closes only once the user dismisses the ad.
        this.activity.finish();
    }

    public void onError(Ad ad, AdError adError) {
        Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    public void onAdLoaded(Ad ad) {
        Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
    }

    public void onAdClicked(Ad ad) {
        Log.d("TAG", "Interstitial ad clicked!");
    }

    public void onLoggingImpression(Ad ad) {
        Log.d("TAG", "Interstitial ad impression logged!");
    }
}
