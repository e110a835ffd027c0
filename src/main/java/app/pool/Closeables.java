/*
 * Helpers for argument checks and for closing a resource while an earlier throwable is already
 * propagating.
 */
package app.pool;

import java.io.Closeable;

import kotlin.ExceptionsKt;

public final class Closeables {

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * With no cause, a failure from close propagates. Otherwise the failure is added as suppressed
     * to the cause and swallowed. Checked exceptions leave unchecked through rethrowUnchecked.
     */
    public final static void closeWithSuppressed(Closeable closeable, Throwable bridgeCause) {
        try {
            if (bridgeCause == null) {
                closeable.close();
                return;
            }
            try {
                closeable.close();
            } catch (Throwable t) {
                // Throwable.addSuppressed rejects self-suppression with IllegalArgumentException,
                // hence this identity check.
                if (bridgeCause != t)
                    ExceptionsKt.addSuppressed(bridgeCause, t);
            }
        } catch (Throwable e) {
            throw Closeables.<RuntimeException>rethrowUnchecked(e);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
