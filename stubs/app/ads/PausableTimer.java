// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.ScheduledFuture;

public abstract class PausableTimer {
    public boolean paused;
    public ScheduledFuture<?> future;
    public long remainingMs;
    public long deadlineMs;
    public zzt.Clock clock;

    public abstract void schedule(long delayMs);
}
