// Stand-in for a Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.ads.internal.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class zzt {
    public static final Handler zza = new Handler(Looper.getMainLooper());

    public static String zzv(Context context) {
        return context.getPackageName();
    }

    public boolean zzj(Context context, String value, Object extra) {
        return false;
    }
}
