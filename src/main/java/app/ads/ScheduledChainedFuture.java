/*
 * Lets an AsyncFuture be handed out as a ScheduledFuture. Results and completion come from the
 * wrapped future through DelegatingFuture. Delay and ordering queries go to a separate scheduled
 * task.
 */
package app.ads;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledChainedFuture<V> extends DelegatingFuture<V> implements ScheduledFuture<V> {
    public final ScheduledFuture<?> scheduled;

    public ScheduledChainedFuture(AsyncFuture<V> future, ScheduledFuture<?> scheduled) {
        super(future);
        this.scheduled = scheduled;
    }

    @Override
    public final int compareTo(Delayed o) {
        return scheduled.compareTo(o);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return scheduled.getDelay(unit);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The scheduled task is cancelled only when the wrapped future accepts cancellation; if
        // that future had already finished, the scheduled task is left alone.
        boolean cancelled = delegate.cancel(mayInterruptIfRunning);
        if (cancelled) {
            scheduled.cancel(mayInterruptIfRunning);
        }
        return cancelled;
    }
}
