// Stand-in for a Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.ads.internal.overlay;

public interface zzl {
    void zzx();
}
