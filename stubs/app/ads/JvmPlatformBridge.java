// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import app.connect.PlatformBridge;

import com.google.android.gms.internal.ads.em;

import java.util.Set;

public class JvmPlatformBridge extends PlatformBridge {
    public JvmPlatformBridge(String tag) {
        super(0);
    }

    @Override
    public int measure(em<?> item) {
        return 0;
    }

    @Override
    public void report(em<?> item, Set<Throwable> causes, Set<Throwable> loaded) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void setTag(String tag) {
    }
}
