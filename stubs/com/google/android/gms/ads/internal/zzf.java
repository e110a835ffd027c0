// Stand-in for a Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.ads.internal;

import android.view.View;

public interface zzf {
    void zza(View view);

    void zzc();
}
