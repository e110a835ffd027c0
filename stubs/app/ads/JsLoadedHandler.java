// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import com.google.android.gms.internal.ads.hc;

public class JsLoadedHandler {
    public JsLoadedHandler(hc webView, JsEngineReadyListener listener) {
    }
}
