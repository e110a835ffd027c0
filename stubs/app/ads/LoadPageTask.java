// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import com.google.android.gms.internal.ads.hc;

public class LoadPageTask implements Runnable {
    public LoadPageTask(hc webView, String url, int mode) {
    }

    @Override
    public void run() {
    }
}
