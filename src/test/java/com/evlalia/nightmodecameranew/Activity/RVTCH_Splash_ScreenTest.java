/*
 * Robolectric tests of the splash screen's consent step. Each test sets the consent state
 * (location, status or an update failure) before launch, which runs the splash with its looper
 * drained and checks that the wait dialog is closed and only SplashInfo was started. Each test
 * then reads the consent prefs, whether a consent form was built and the non-personalized extra on
 * ad requests.
 */
package com.evlalia.nightmodecameranew.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.evlalia.nightmodecameranew.activities.SplashInfo;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.consent.AdRequestHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RVTCH_Splash_ScreenTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Tests change this instance's location, status or failure before launch, and the splash reads
     * that state.
     */
    final ConsentInformation consent = ConsentInformation.getInstance(context);

    // Runs the splash to its end: the wait dialog is gone and SplashInfo is opened. Returns the consent prefs.
    SharedPreferences launch() {
        RVTCH_Splash_Screen splash = Robolectric.buildActivity(RVTCH_Splash_Screen.class).setup().get();
        // Draining the looper runs the consent update callback and the dismissal of the wait
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AdRequestHelper.DialogHolder.dialog.isShowing());
        assertEquals(SplashInfo.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Only one screen is started.
        assertNull(shadowOf(splash).getNextStartedActivity());
        return AdRequestHelper.instance.prefs;
    }

    @Test
    public void unknownOutsideEeaRecordsPersonalizedWithoutForm() {
        SharedPreferences prefs = launch();
        assertNull(AdRequestHelper.instance.form);
        assertNull(AdRequestHelper.buildAdRequest(context).getNetworkExtrasBundle(AdMobAdapter.class));
        assertEquals(true, prefs.getBoolean("ads_preference", false));
        assertEquals(false, prefs.getBoolean("user_status", true));
    }

    @Test
    public void unknownInsideEeaShowsTheForm() {
        // Inside the EEA the unknown status builds a form, and user_status becomes true.
        consent.setLocationInEea(true);
        SharedPreferences prefs = launch();
        assertNotNull(AdRequestHelper.instance.form);
        assertEquals(true, prefs.getBoolean("ads_preference", false));
        assertEquals(true, prefs.getBoolean("user_status", false));
    }

    @Test
    public void nonPersonalizedClearsAdsPreference() {
        // NON_PERSONALIZED builds no form, stores ads_preference false and adds npa "1" to ad
        // requests.
        consent.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        consent.setLocationInEea(true);
        SharedPreferences prefs = launch();
        assertNull(AdRequestHelper.instance.form);
        assertEquals(false, prefs.getBoolean("ads_preference", true));
        assertEquals(true, prefs.getBoolean("user_status", false));
        assertEquals("1", AdRequestHelper.buildAdRequest(context).getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
    }

    @Test
    public void failedUpdateStillGoesOn() {
        // Even when the update fails the splash still reaches SplashInfo; ads_preference is never
        // written, though user_status is.
        consent.setUpdateFailure("offline");
        consent.setLocationInEea(true);
        SharedPreferences prefs = launch();
        assertNull(AdRequestHelper.instance.form);
        assertFalse(prefs.contains("ads_preference"));
        assertEquals(true, prefs.getBoolean("user_status", false));
    }
}
