// Stand-in for a renamed Firebase measurement internal; not the real SDK.
package app.analytics;

public class BackgroundTransitionTask {
    public long eventTime;
    public long elapsedTime;
    public ActivityLifecycleObserver observer;
}
