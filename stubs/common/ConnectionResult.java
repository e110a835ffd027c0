// Stand-in for a renamed Play-services internal; not the real library.
package common;

import android.app.PendingIntent;

public class ConnectionResult {
    public static final ConnectionResult RESULT_SUCCESS = new ConnectionResult(0, null);
    public final int code;

    public ConnectionResult(int code, PendingIntent resolution) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
