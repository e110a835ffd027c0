/*
 * Hides the privacy policy activity's loading view when the web view reports that a page has
 * finished loading.
 */
package app.listeners;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evlalia.nightmodecameranew.Activity.RVTCH_PrivacyPolicyActivity;

public class PrivacyPolicyWebViewClient extends WebViewClient {
    public final RVTCH_PrivacyPolicyActivity activity;

    public PrivacyPolicyWebViewClient(RVTCH_PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        try {
            // Any exception here, such as from a null loading view, is printed rather than allowed
            // to crash the page callback.
            this.activity.loadingView.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
