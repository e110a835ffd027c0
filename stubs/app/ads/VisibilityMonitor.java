// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

public abstract class VisibilityMonitor {
    public Object state;

    public abstract void zzd(Object state);
}
