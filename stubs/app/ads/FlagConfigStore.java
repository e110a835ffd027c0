// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import android.content.SharedPreferences;

public class FlagConfigStore {
    public SharedPreferences preferences;
}
