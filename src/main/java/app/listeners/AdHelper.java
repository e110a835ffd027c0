/*
 * Holds process-wide static state for interstitial ads and screen size, and sizes views relative
 * to a 1080 × 1920 px design. initScreenSize must run before any scaling call, because the scale
 * methods multiply by the stored screen dimensions. Those start at 0, so without it every scaled
 * size comes out as 0. loadInterstitialAd fills the shared interstitialAd field asynchronously
 * through its load callback.
 */
package app.listeners;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.evlalia.nightmodecameranew.Activity.RVTCH_Splash_Screen;

import app.consent.AdRequestHelper;

public class AdHelper {
    public static InterstitialAd interstitialAd;
    public static long lastAdTime;
    public static long adTimeout;
    public static int screenHeight;
    public static int screenWidth;

    public static void initScreenSize(Context context) {
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void loadInterstitialAd(Context context) {
        // A load starts only when no ad is held, so calls made while an ad is cached do nothing.
        if (interstitialAd == null) {
            InterstitialAd.load(context, RVTCH_Splash_Screen.interstitialAdUnitId, AdRequestHelper.buildAdRequest(context), new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd ad) {
                    interstitialAd = ad;
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    // Clearing the field on failure lets the next call start a new load.
                    interstitialAd = null;
                }
            });
        }
    }

    // Scales a size given for a 1920 px high design to the screen height.
    public static int scaleHeight(int size) {
        return (size * screenHeight) / 1920;
    }

    public static void setSize(View view, int width, int height) {
        view.getLayoutParams().height = scaleHeight(height);
        view.getLayoutParams().width = scaleWidth(width);
    }

    /**
     * With scale true, both sides follow screen width and keep the design's aspect ratio; for
     * example, on a 720 px wide screen 244 × 84 becomes 162 × 56 after integer division. With
     * scale false, both sides follow screen height.
     */
    public static void setScaledSize(View view, int width, int height, boolean scale) {
        if (scale) {
            view.getLayoutParams().height = scaleWidth(height);
            view.getLayoutParams().width = scaleWidth(width);
            return;
        }
        view.getLayoutParams().height = scaleHeight(height);
        view.getLayoutParams().width = scaleHeight(width);
    }

    // Scales a size given for a 1080 px wide design to the screen width.
    public static int scaleWidth(int size) {
        return (size * screenWidth) / 1080;
    }
}
