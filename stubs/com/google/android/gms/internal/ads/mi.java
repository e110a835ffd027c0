// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.NetworkRequest;
import app.ads.SignalSource;

public class mi {
    public mi(Context context, String version, SignalSource signals) {
    }

    public void zza_8(NetworkRequest request) {
    }
}
