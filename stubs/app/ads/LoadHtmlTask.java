// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import com.google.android.gms.internal.ads.hc;

public class LoadHtmlTask implements Runnable {
    public LoadHtmlTask(hc webView, String html, int mode) {
    }

    @Override
    public void run() {
    }
}
