// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import com.google.android.gms.internal.ads.uj;

public class BackgroundCallTask implements Runnable {
    public BackgroundCallTask(uj requester) {
    }

    @Override
    public void run() {
    }
}
