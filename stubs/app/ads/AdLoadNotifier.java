// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.ab;

import java.util.function.Supplier;

public class AdLoadNotifier {
    public Listeners listeners;
    public Supplier<Object> adSupplier;
    public Context context;

    public static class Listeners {
        public ab loadListener;
    }
}
