// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import android.content.Context;

public class SharedPrefsHelper {
    public SharedPrefsHelper(DisabledLogger logger) {
    }

    public static SharedPrefsHelper create(Context context, String name, Object options) {
        return new SharedPrefsHelper(new DisabledLogger());
    }

    // The SDK code calls create under this name too.
    public static SharedPrefsHelper load(Context context, String name, Object options) {
        return create(context, name, options);
    }
}
