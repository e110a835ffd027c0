// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import java.util.concurrent.Executor;

public class ChainedResult implements ListenableFuture {
    public static ChainedResult from(Object future) {
        return new ChainedResult();
    }

    @Override
    public void zzc(Runnable listener, Executor executor) {
    }
}
