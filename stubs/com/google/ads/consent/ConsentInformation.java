// Stand-in for the consent library's ConsentInformation (no consent server): status UNKNOWN and outside the EEA
// unless a test's own call sets another status, location or update failure.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    public final SharedPreferences prefs;

    public ConsentInformation(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        // A new object each call, unlike the real singleton; only the preferences file is shared.
        return new ConsentInformation(context);
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        String failure = prefs.getString("failure", null);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure != null) listener.onFailedToUpdateConsentInfo(failure);
            else listener.onConsentInfoUpdated(getConsentStatus());
        });
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(prefs.getString("status", ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus status) {
        prefs.edit().putString("status", status.name()).apply();
    }

    // Whether the request comes from the EEA (or an unknown place)
    public boolean f() {
        return prefs.getBoolean("in_eea", false);
    }

    public void setLocationInEea(boolean inEea) {
        prefs.edit().putBoolean("in_eea", inEea).apply();
    }

    // A non-null reason makes the next updates fail with it.
    public void setUpdateFailure(String reason) {
        prefs.edit().putString("failure", reason).apply();
    }
}
