// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import android.webkit.WebView;

public class WebViewContainer {
    public WebView webView;
}
