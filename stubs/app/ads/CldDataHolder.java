// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.gk;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

public abstract class CldDataHolder {
    public ScheduledExecutorService scheduler;
    public Tracker tracker;
    public Listener listener;
    public Executor callbackExecutor;
    public Executor initExecutor;
    public Factory adapterFactory;
    public boolean completed;
    public long startTime;
    public Map<String, AdapterStatusEntry> statusMap;
    public fg initFuture;

    public abstract void updateStatus(String name, boolean ready, String description, int latency);

    public interface Tracker {
        void start(String name);
    }

    public interface Listener {
        void onEvent(LoadEvent event);
    }

    public interface Factory {
        gk create(String name, JSONObject settings) throws AdapterException;
    }
}
