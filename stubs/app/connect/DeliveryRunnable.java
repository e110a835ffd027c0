// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.connect;

import app.ads.ResponseResult;

import com.google.android.gms.internal.ads.v0_2;

public class DeliveryRunnable implements Runnable {
    public DeliveryRunnable(v0_2<?> request, ResponseResult<?> response, Runnable then) {
    }

    @Override
    public void run() {
    }
}
