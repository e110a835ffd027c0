// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.ads.oc;

import java.util.Map;

public class SdkComponents {
    public Context context;
    public Object config;
    public Settings settings;

    public void f(Throwable error, String where) {
        Log.w("Ads", where, error);
    }

    // The SDK code reports under both names.
    public void reportException(Throwable error, String where) {
        f(error, where);
    }

    public Settings c() {
        return settings;
    }

    public Settings getAppSettings() {
        return settings;
    }

    public abstract static class Settings {
        public abstract Config zzg();

        public abstract boolean zzK();

        public abstract String zzk();

        public abstract void zzz(boolean value);

        public abstract void zzy(String value);
    }

    public static class Config {
        public Map<String, oc> c;
        public String e;
    }
}
