// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class FrozenMap {
    public final Map<Object, Object> map;

    public FrozenMap(Map<?, ?> source) {
        map = Collections.unmodifiableMap(new HashMap<>(source));
    }

    public static FrozenMap copyOf(Map<?, ?> source) {
        return new FrozenMap(source);
    }

    public Set<Map.Entry<Object, Object>> entrySet() {
        return map.entrySet();
    }
}
