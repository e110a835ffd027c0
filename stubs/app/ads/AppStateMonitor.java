// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public class AppStateMonitor {
    public final Object lock = new Object();
    public boolean foreground;
    public boolean backgroundPending;
    public Iterable<AppStateListener> listeners;
}
