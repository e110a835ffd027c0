// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import app.ads.AdRequestInfo;
import app.ads.JsEngineCallback;

public class d4_2 {
    public Object e;

    public d4_2(AdRequestInfo info, JsEngineCallback callback, hc webView) {
    }
}
