// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import java.util.Collection;

public class ImmutableList {
    public static ResultFuture<Object> empty;

    public static ImmutableList copyOf(Collection<?> items) {
        return new ImmutableList();
    }
}
