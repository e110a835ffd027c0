// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.JsLoadedHandler;
import app.ads.WebViewHost;

public class hc {
    public B b;

    public hc(Context context, Object config) {
    }

    public static void G(Runnable task) {
        task.run();
    }

    public interface B {
        WebViewHost j0();

        void D(String path, JsLoadedHandler handler);
    }
}
