// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import android.content.Context;
import android.os.ConditionVariable;

public class AdShieldInitializer {
    public static final ConditionVariable initCondition = new ConditionVariable();
    public static SharedPrefsHelper client;
    public Boolean enabled;
    public Source contextSource;

    public static class Source {
        public Context context;
    }
}
