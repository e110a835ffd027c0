// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.fg;

public class CldFailureHandler {
    public CldFailureHandler(CldDataHolder holder, Object lock, String name, long startTime, fg future) {
    }

    public void fail(String message) throws RemoteException {
    }
}
