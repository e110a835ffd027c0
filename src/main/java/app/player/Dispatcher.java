/*
 * One class serves three unrelated jobs, chosen by the constructor: a route table that maps string
 * ids to handlers and falls back to a default handler; a task-completion listener that sends a
 * stored Intent; and a Fetcher whose call() reads one settings value through a static cache in
 * Gservices, querying the content provider on a miss. The untyped fields primary and secondary
 * hold different objects for each job. Each method casts them to the types its own constructor
 * stored, so a method called on an instance built by another constructor fails with a
 * ClassCastException.
 */
package app.player;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import service.BinaryRouteHandler;
import service.StreamRouteHandler;
import service.FallbackHandler;
import service.ContentRouteHandler;
import service.RouteKey;
import service.SettingsObserver;
import service.Gservices;
import service.RequestValidator;
import service.RouteContext;
import service.Route;
import service.RouteRequest;
import service.Fetcher;
import service.TextRouteHandler;
import service.FetchContext;
import service.RouteHandler;
import service.VideoRouteHandler;
import service.AudioRouteHandler;
import service.ImageRouteHandler;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import messaging.IntentSender;

public class Dispatcher<T> implements Fetcher, OnCompleteListener {
    /**
     * Holds a FetchContext, a route map, a concurrent map or an IntentSender, depending on which
     * constructor ran; secondary holds the matching key, fallback handler, reference queue or
     * Intent.
     */
    public Object primary;
    public Object secondary;

    public Dispatcher(FetchContext context, String key) {
        this.primary = context;
        this.secondary = key;
    }

    // Mode 1 sets up a concurrent map with a reference queue, mode 2 a route handler registry.
    public Dispatcher(int mode) {
        // Any mode other than 1 or 2 leaves both fields null.
        if (mode != 1) {
            if (mode != 2) {
                return;
            }
            this.primary = new HashMap<>();
            this.secondary = new FallbackHandler();
            // Map.put replaces earlier entries, so when two handlers claim the same id, the one
            // registered later wins.
            registerRoute(new TextRouteHandler());
            registerRoute(new VideoRouteHandler());
            registerRoute(new AudioRouteHandler());
            registerRoute(new ImageRouteHandler());
            registerRoute(new BinaryRouteHandler());
            registerRoute(new StreamRouteHandler());
            registerRoute(new ContentRouteHandler());
            return;
        }
        // Sets an initial capacity of 16, a load factor of 0.75 and a concurrency level of 10.
        this.primary = new ConcurrentHashMap<>(16, 0.75f, 10);
        this.secondary = new ReferenceQueue<>();
    }

    public Dispatcher(IntentSender intentSender, Intent intent) {
        this.primary = intentSender;
        this.secondary = intent;
    }

    /**
     * The context is validated before anything else. A plain Route comes back unchanged, while a
     * RouteRequest is dispatched by its path string to the registered handler, or to the fallback
     * handler when no handler has that path.
     */
    public Route resolve(RouteContext requestContext, Route route) {
        RequestValidator.validate(requestContext);
        if (route instanceof RouteRequest) {
            ArrayList params = ((RouteRequest) route).params;
            String key = ((RouteRequest) route).path;
            RouteHandler mapHandler;
            if (((Map) primary).containsKey(key)) {
                mapHandler = (RouteHandler) ((Map) primary).get(key);
            } else {
                mapHandler = (FallbackHandler) this.secondary;
            }
            return mapHandler.handle(key, requestContext, params);
        } else {
            return route;
        }
    }
    /**
     * Each key id is stored as its decimal string, so id 7 becomes "7", which is the form resolve
     * looks up by path.
     */
    public void registerRoute(RouteHandler routeHandler) {
        for (RouteKey routeKey : (List<RouteKey>) routeHandler.keys) {
            ((Map) primary).put(Integer.valueOf(routeKey.id).toString(), routeHandler);
        }
    }

    @Override
    public void onComplete(Task task) {
        // Only works on an instance built with the IntentSender constructor; the stored Intent is
        // sent when the task completes, whatever its result.
        IntentSender intentSender = (IntentSender) primary;
        intentSender.send((Intent) secondary);
    }

    @Override
    public Object call() {
        // Only works on an instance built with the FetchContext constructor.
        FetchContext context = (FetchContext) primary;
        String key = (String) this.secondary;
        ContentResolver contentResolver = context.appContext.getContentResolver();
        Uri uri = Gservices.CONTENT_URI;
        Object token;
        String value;
        // Locking on the Gservices class keeps the first-time setup, the reset and the cache read
        // atomic across threads.
        synchronized (Gservices.class) {
            // The first call creates the cache and registers an observer on the whole content URI
            // subtree; the true flag also reports changes to descendant URIs.
            if (Gservices.cache == null) {
                Gservices.dirty.set(false);
                Gservices.cache = new HashMap();
                Gservices.token = new Object();
                contentResolver.registerContentObserver(Gservices.CONTENT_URI, true, new SettingsObserver());
            } else {
                // getAndSet clears the dirty flag in the same step that tests it, so one flag
                // change causes exactly one reset of every cache map and a new token.
                if (Gservices.dirty.getAndSet(false)) {
                    Gservices.cache.clear();
                    Gservices.pendingKeys.clear();
                    Gservices.pendingValues.clear();
                    Gservices.cacheTimes.clear();
                    Gservices.cacheExpiry.clear();
                    Gservices.token = new Object();
                }
            }
            // The token is captured inside the lock and passed to Gservices.put after the unlocked
            // query, which ties the write to the cache generation that was current when the lookup
            // began.
            token = Gservices.token;
            boolean cached = Gservices.cache.containsKey(key);
            value = null;
            // A key that is cached with a null value returns null at once without a query, so keys
            // known to be missing are not queried again.
            if (cached) {
                String cachedValue = (String) Gservices.cache.get(key);
                if (cachedValue != null) {
                    value = cachedValue;
                }
                return value;
            }
        }
        // The query runs outside the lock, with the key as the only selection argument.
        Cursor cursor = contentResolver.query(Gservices.CONTENT_URI, null, null, new String[]{key}, null);
        if (cursor != null) {
            try {
                if (!cursor.moveToFirst()) {
                    // With no row, null is cached for this key, so the next call for it returns
                    // from the cache.
                    Gservices.put(token, key, null);
                } else {
                    // Column index 1 holds the value.
                    String queriedValue = cursor.getString(1);
                    if (queriedValue != null && queriedValue.equals(null)) {
                        queriedValue = null;
                    }
                    Gservices.put(token, key, queriedValue);
                    if (queriedValue != null) {
                        value = queriedValue;
                    }
                }
            } finally {
                cursor.close();
            }
        }
        // Returns null when the cursor is null, when no row exists or when the stored value is
        // null.
        return value;
    }
}
