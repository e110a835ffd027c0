// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import com.google.android.gms.internal.ads.wj;

public class AdCacheTask implements Runnable {
    public AdCacheTask(wj loader) {
    }

    @Override
    public void run() {
    }
}
