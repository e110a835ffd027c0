// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import app.ads.ListenableFuture;

import java.util.concurrent.Executor;

public class fg implements ListenableFuture {
    public void zzd(Object value) {
    }

    public void zze(Throwable error) {
    }

    @Override
    public void zzc(Runnable listener, Executor executor) {
    }
}
