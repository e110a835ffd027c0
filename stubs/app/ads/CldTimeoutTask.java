// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import com.google.android.gms.internal.ads.fg;

public class CldTimeoutTask implements Runnable {
    public CldTimeoutTask(CldDataHolder holder, Object lock, fg future, String name, long startTime) {
    }

    @Override
    public void run() {
    }
}
