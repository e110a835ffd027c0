// Stand-in for a Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.ads.internal;

import android.os.SystemClock;

import app.ads.SdkComponents;

public class zzt {
    public static SdkComponents components;

    public static void zzp() {
    }

    public static void zzj() {
    }

    public static SdkComponents zzo() {
        return components;
    }

    public static com.google.android.gms.ads.internal.util.zzt zzs() {
        return new com.google.android.gms.ads.internal.util.zzt();
    }

    public static Clock zzA() {
        return new Clock();
    }

    public static class Clock {
        public long a() {
            return System.currentTimeMillis();
        }

        public long b() {
            return SystemClock.elapsedRealtime();
        }
    }
}
