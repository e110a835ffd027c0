// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import com.google.android.gms.internal.ads.hc;

public class JsEngineTimeoutTask implements Runnable {
    public JsEngineTimeoutTask(AdRequestInfo info, JsEngineCallback callback, hc webView) {
    }

    @Override
    public void run() {
    }
}
