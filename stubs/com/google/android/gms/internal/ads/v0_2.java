// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

public interface v0_2<T> {
    void zzm(String marker);

    void zzq();
}
