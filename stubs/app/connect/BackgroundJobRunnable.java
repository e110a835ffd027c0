// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.connect;

import app.ads.BackgroundJob;

public class BackgroundJobRunnable implements Runnable {
    public BackgroundJobRunnable(BackgroundJob job) {
    }

    @Override
    public void run() {
    }
}
