// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import java.util.Collections;

public final class EmptyFrozenMap {
    public static final FrozenMap EMPTY = FrozenMap.copyOf(Collections.emptyMap());
}
