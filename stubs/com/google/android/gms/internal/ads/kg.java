// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import app.ads.AdOverlayHost;
import app.ads.AdsMetadataBridge;
import app.ads.VideoController;

import java.lang.ref.WeakReference;

public class kg implements AdsMetadataBridge, AdOverlayHost {
    public WeakReference<Object> m;
    public VideoController n;
}
