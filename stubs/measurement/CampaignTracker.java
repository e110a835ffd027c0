// Stand-in for a renamed Firebase measurement internal; not the real SDK.
package measurement;

import android.os.Bundle;

import app.analytics.SessionTracker;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public abstract class CampaignTracker {
    public Core core;

    public abstract boolean isEnabled();

    public abstract boolean isCacheExpired();

    public abstract static class Core {
        public abstract Scheduler scheduler();

        public abstract Prefs prefs();

        public abstract Events events();

        public abstract SessionTracker.Logger logger();
    }

    public interface Scheduler {
        void checkOnWorkerThread();
    }

    public static class Prefs {
        public AtomicReference<String> storedReferrer;
        public AtomicLong referrerTimestamp;
    }

    public interface Events {
        void logEvent(String origin, String name, Bundle params);
    }
}
