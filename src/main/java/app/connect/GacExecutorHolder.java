/*
 * Builds one shared executor at class load, with exactly two threads named from the "GAC_Executor"
 * prefix. Its unbounded queue makes extra tasks wait instead of being rejected, and both threads
 * exit after 60 idle seconds. The unconfigurable wrapper stops callers from casting it back to
 * change pool settings.
 */
package app.connect;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.common.util.concurrent.NumberedThreadFactory;

public final class GacExecutorHolder {
    public static final ExecutorService EXECUTOR;

    static {
        NumberedThreadFactory threadFactory = new NumberedThreadFactory("GAC_Executor");
        ThreadPoolExecutor executor =
                new ThreadPoolExecutor(
                        2,
                        2,
                        60L,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<>(),
                        threadFactory);
        executor.allowCoreThreadTimeOut(true);
        EXECUTOR = Executors.unconfigurableExecutorService(executor);
    }

}
