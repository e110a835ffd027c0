/*
 * Robolectric tests of the settings screen. Rows must open the privacy and language screens, and
 * back finishes. The rate dialog is opened afresh for each case: cancel closes it, submit without
 * a star gives a toast, one star sends a mail and four stars open the store. The privacy page
 * loads a bundled asset and hides its loader only when the page reports finished.
 */
package com.evlalia.nightmodecameranew.Activity;

import static com.evlalia.nightmodecameranew.Taps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import com.evlalia.nightmodecameranew.R;
import com.evlalia.nightmodecameranew.activities.LanguageSelectionActivity;

import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RVTCH_SettingActivityTest {
    // Robolectric clears the main looper between tests, stranding the GIF frames Glide keeps.
    @After
    public void resetGlide() {
        Glide.tearDown();
    }

    @Test
    public void rowsOpenTheirScreens() {
        RVTCH_SettingActivity settings = Robolectric.buildActivity(RVTCH_SettingActivity.class).setup().get();
        tap(settings, R.id.privacy_row);
        // next returns the started screen's class name, or null when nothing was started.
        assertEquals(RVTCH_PrivacyPolicyActivity.class.getName(), next(settings));
        tap(settings, R.id.language_row);
        assertEquals(LanguageSelectionActivity.class.getName(), next(settings));
        tap(settings, R.id.back_button);
        assertTrue(settings.isFinishing());
    }

    /**
     * Taps the rate row and returns the dialog it showed, the most recent one.
     */
    static Dialog open(RVTCH_SettingActivity settings) {
        tap(settings, R.id.rate_row);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void rateDialog() throws Exception {
        RVTCH_SettingActivity settings = Robolectric.buildActivity(RVTCH_SettingActivity.class).setup().get();
        Dialog dialog = open(settings);
        // Polls until the animation gives way to the rating image; the animation view must then be
        // gone.
        waitFor(() -> dialog.findViewById(R.id.rating_image).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, dialog.findViewById(R.id.animation_view).getVisibility());
        tap(dialog.findViewById(R.id.star5));
        // Cancel closes the dialog even after a star has been chosen.
        tap(dialog.findViewById(R.id.cancel_button));
        assertFalse(dialog.isShowing());

        Dialog second = open(settings);
        // The second dialog starts without a star: the first dialog's five stars are not carried
        // over, so submit only shows the toast.
        tap(second.findViewById(R.id.submit_button));
        assertToast("Please select rating");
        assertNull(next(settings));
        tap(second.findViewById(R.id.star1));
        tap(second.findViewById(R.id.submit_button));
        assertMail(settings);
        // A low-rating submit also closes the dialog.
        assertFalse(second.isShowing());

        Dialog third = open(settings);
        tap(third.findViewById(R.id.star4));
        tap(third.findViewById(R.id.submit_button));
        assertStore(settings);
    }

    @Test
    public void privacyPageHidesItsLoader() throws Exception {
        RVTCH_PrivacyPolicyActivity privacy = Robolectric.buildActivity(RVTCH_PrivacyPolicyActivity.class).setup().get();
        WebView web = privacy.findViewById(R.id.web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page comes from the app's assets, not from the network.
        assertEquals("file:///android_asset/privacy_policy.html", url);
        // Opening the asset proves that the file is packaged; the stream is only closed.
        privacy.getAssets().open("privacy_policy.html").close();
        // The loader shows until the page reports finished.
        assertEquals(View.VISIBLE, privacy.loadingView.getVisibility());
        // Robolectric's WebView loads nothing; the test reports the load as the engine would.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertEquals(View.GONE, privacy.loadingView.getVisibility());
    }
}
