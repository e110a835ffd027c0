// Stand-in for a Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.ads.internal.util;

import app.ads.JsEngineReadyListener;

public class zzce {
    public void zzb(JsEngineReadyListener listener) {
    }
}
