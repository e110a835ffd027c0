// Stand-in for a Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.ads.internal;

public interface zzl {
    Object zza_7();
}
