/*
 * Decides how ads are requested from the user's consent choice. checkConsent shows a blocking wait
 * dialog, then starts the consent lookup; its answer reaches a ConsentUpdateHandler built from
 * this helper and the caller's handler. requestConsentInfo turns the consent SDK's listener into a
 * ConsentInfoCallback. The choice is stored as the boolean ads_preference in the private
 * preferences file "ads": showConsentForm writes it and buildAdRequest reads it.
 */
package app.consent;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

/**
 * Ad consent (asked at the start, kept in the preferences "ads_preference" and "user_status") and the ad
 * request built from it.
 */
public class AdRequestHelper {
    /**
     * Set by every constructor call, so it refers to the most recently created helper.
     */
    public static AdRequestHelper instance;
    public static final String PUBLISHER_ID = "pub-0000000000000000";
    public final Context context;
    public final SharedPreferences prefs;
    public final String formUrl = "file:///android_asset/privacy_policy.html";
    public ConsentForm form;

    public interface BooleanCallback {
        void accept(boolean value);
    }

    // Told at the end whether the user is in the EEA (or an unknown place).
    public interface ConsentFormHandler {
        void accept(boolean inEea);
    }

    public interface ConsentFormCallback {
    }

    public abstract static class ConsentInfoCallback {
        public abstract void onConsentInfoUpdated(ConsentInformation consentInformation, ConsentStatus status);

        public abstract void onConsentInfoFailed(ConsentInformation consentInformation, String reason);
    }

    // The wait dialog shown while consent is asked
    public static class DialogHolder {
        /**
         * Static so code outside checkConsent can reach the wait dialog; each checkConsent call
         * replaces the one held before.
         */
        public static Dialog dialog;
    }

    public AdRequestHelper(Activity activity) {
        context = activity;
        // Opens the same "ads" file that buildAdRequest reads by name, so the static builder needs
        // no helper instance.
        prefs = activity.getSharedPreferences("ads", Context.MODE_PRIVATE);
        instance = this;
    }

    public void checkConsent(ConsentFormHandler handler) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("Please Wait...");
        // Not cancelable: the back button doesn't close the wait, so it stays until code dismisses
        // it.
        dialog.setCancelable(false);
        DialogHolder.dialog = dialog;
        // Shown before the lookup starts, because the lookup answers later through the callback.
        dialog.show();
        requestConsentInfo(new ConsentUpdateHandler(this, handler));
    }

    public void requestConsentInfo(ConsentInfoCallback callback) {
        // The same ConsentInformation is passed on with both outcomes, so the callback can read or
        // change consent state without fetching it again.
        ConsentInformation information = ConsentInformation.getInstance(context);
        information.requestConsentInfoUpdate(new String[]{PUBLISHER_ID}, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus status) {
                callback.onConsentInfoUpdated(information, status);
            }

            @Override
            public void onFailedToUpdateConsentInfo(String reason) {
                callback.onConsentInfoFailed(information, reason);
            }
        });
    }

    // Records personalized ads, the counterpart of the callers' NON_PERSONALIZED branch.
    public static void showConsentForm(AdRequestHelper host) {
        // apply() writes to disk in the background, but the new value is visible in memory at
        // once, so a buildAdRequest call right after sees it.
        host.prefs.edit().putBoolean("ads_preference", true).apply();
    }

    // Non-personalized ads (AdMob's "npa" extra) once the user has chosen them.
    public static AdRequest buildAdRequest(Context context) {
        AdRequest.Builder builder = new AdRequest.Builder();
        // Defaults to true, so with no stored choice the request is personalized. Example: after a
        // stored false, the request carries npa=1 in the AdMob adapter's extras.
        if (!context.getSharedPreferences("ads", Context.MODE_PRIVATE).getBoolean("ads_preference", true)) {
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        }
        return builder.build();
    }
}
