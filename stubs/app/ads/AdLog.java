// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import android.util.Log;

public final class AdLog {
    public static void zze(String message) {
        Log.i("Ads", message);
    }

    public static void logMessage(String message) {
        zze(message);
    }

    public static void zzh(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void zzk(String message, Throwable error) {
        zzh(message, error);
    }

    public static void zzl(String message, Throwable error) {
        zzh(message, error);
    }

    public static void logException(String message, Throwable error) {
        zzh(message, error);
    }
}
