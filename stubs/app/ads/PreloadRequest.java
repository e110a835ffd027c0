// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import com.google.android.gms.internal.ads.mk;

public class PreloadRequest {
    public D delegate;

    public static class D {
        public T target;
    }

    public interface T {
        void handle(mk item);
    }
}
