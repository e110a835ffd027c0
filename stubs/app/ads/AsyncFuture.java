// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import java.util.concurrent.Future;

public interface AsyncFuture<V> extends Future<V> {
}
