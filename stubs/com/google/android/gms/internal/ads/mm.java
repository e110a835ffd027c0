// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import app.ads.ChainedResult;
import app.ads.ListenableFuture;
import app.ads.PendingResult;
import app.ads.SignalMerger;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class mm {
    public static void r(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    public static Object v(Object task, Executor executor) {
        return null;
    }

    public static ListenableFuture y(Object future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        return null;
    }

    public static Object o(ChainedResult future, Class<Throwable> type, Object fallback, Executor executor) {
        return null;
    }

    public static mm j(List<?> futures) {
        return new mm();
    }

    public PendingResult b(SignalMerger merger, Executor executor) {
        return null;
    }
}
