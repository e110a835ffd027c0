// Stand-in for a renamed Play-services Gservices internal; not the real library.
package service;

import android.net.Uri;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class Gservices {
    public static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    public static final AtomicBoolean dirty = new AtomicBoolean();
    public static final HashMap<String, Object> pendingKeys = new HashMap<>();
    public static final HashMap<String, Object> pendingValues = new HashMap<>();
    public static final HashMap<String, Object> cacheTimes = new HashMap<>();
    public static final HashMap<String, Object> cacheExpiry = new HashMap<>();
    public static HashMap<String, String> cache;
    public static Object token;

    // Caches the value unless the cache was reset since the query began.
    public static synchronized void put(Object queryToken, String key, String value) {
        if (queryToken == token) {
            cache.put(key, value);
        }
    }
}
