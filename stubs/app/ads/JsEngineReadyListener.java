// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import com.google.android.gms.ads.internal.util.zzce;
import com.google.android.gms.internal.ads.hc;

public class JsEngineReadyListener {
    public JsEngineReadyListener(AdRequestInfo info, JsEngineCallback callback, hc webView) {
    }

    public JsEngineReadyListener(AdRequestInfo info, hc webView, zzce reload) {
    }
}
