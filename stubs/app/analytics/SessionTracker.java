// Stand-in for a renamed Firebase measurement internal; not the real SDK.
package app.analytics;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SessionTracker {
    public Service service;
    public Timer sessionTimer;

    public abstract void checkThread();

    public abstract static class Service {
        public Settings settings;

        public abstract Logger getLogger();

        public abstract Preferences getPreferences();

        public abstract EventLogger getEventLogger();
    }

    public static class Logger {
        public Channel debug;
        public Channel warning;
    }

    public interface Channel {
        void log(String message);
    }

    public static class Preferences {
        public AtomicBoolean backgroundState;
    }

    public interface Settings {
        boolean isTimerSuppressed();
    }

    public interface EventLogger {
        void logEvent(String origin, String name, long time, Bundle params);
    }

    public abstract static class Timer {
        public Idle idleTimer;

        public abstract void record(boolean a, boolean b, long elapsed);
    }

    public interface Idle {
        void cancel();
    }
}
