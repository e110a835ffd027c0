// Stand-in for a renamed Firebase measurement internal; not the real SDK.
package app.analytics;

public class ActivityLifecycleObserver {
    public Object tracker;
}
