// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import android.content.Context;
import android.util.Log;

public class ErrorReporter {
    public static ErrorReporter forContext(Context context, Object config) {
        return new ErrorReporter();
    }

    public void report(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}
