// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import app.ads.JsBridge;

public class tg {
    public JsBridge b;
}
