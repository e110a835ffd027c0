// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import com.google.android.gms.internal.ads.gk;

import java.util.ArrayList;

public class AdapterInitTask implements Runnable {
    public AdapterInitTask(CldDataHolder holder, gk adapter, CldFailureHandler failure, ArrayList<AdFormatBundle> formats, String name) {
    }

    @Override
    public void run() {
    }
}
