// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import app.ads.MetadataListener;

public abstract class gg implements MetadataListener {
    public uh f;

    public abstract void b();

    public abstract void c(String event, String... params);

    public abstract void e();

    public abstract void g();
}
