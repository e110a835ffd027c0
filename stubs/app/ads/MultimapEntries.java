// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import java.util.Map;

public abstract class MultimapEntries {
    public Map map;
    public Multimap multimap;

    public abstract Object wrapEntry(Map.Entry entry);

    public static class Multimap {
        public int totalSize;
    }
}
