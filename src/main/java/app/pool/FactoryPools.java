/*
 * Builds object pools that fall back to a factory when the thread-safe delegate pool is empty, and
 * that flip an isReleased flag on Poolable objects as they go out and back in. createPool wraps a
 * SynchronizedPool of the given capacity in a ResettingPool whose resetter does nothing. Release
 * therefore only marks the flag and hands the object to the delegate.
 */
package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class FactoryPools {

    private static final String TAG = "FactoryPools";

    public static final Resetter<Object> noOpResetter = new Resetter<Object>() {
        @Override
        public void reset(@NonNull Object object) {
            // Do nothing.
        }
    };

    @NonNull
    public static <T extends Poolable> Pools.Pool<T> createPool(
            int maxSize, @NonNull Factory<T> factory) {
        Pools.Pool<T> pool = new Pools.SynchronizedPool<>(maxSize);
        Resetter resetter = FactoryPools.noOpResetter;
        return new ResettingPool<>(pool, factory, resetter);
    }

    public interface Poolable {
        @NonNull
        StateVerifier getState();
    }

    public interface Resetter<T> {
        void reset(@NonNull T object);
    }

    public interface Factory<T> {
        T create();
    }

    public static final class ResettingPool<T> implements Pools.Pool<T> {
        public final Pools.Pool<T> delegatePool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public ResettingPool(@NonNull Pools.Pool<T> pool, @NonNull Factory<T> factory,
                             @NonNull Resetter<T> resetter) {
            this.delegatePool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = delegatePool.acquire();
            // An empty pool makes a new object, so maxSize limits how many objects are kept, not
            // how many exist.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // The cast assumes each Poolable's getState returns a
            // StateVerifier.DefaultStateVerifier; any other kind throws ClassCastException.
            if (result instanceof Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) result).getState()).isReleased = false;
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            if (instance instanceof Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getState()).isReleased = true;
            }
            resetter.reset(instance);
            // The delegate returns false when it already holds maxSize objects. The object is
            // still flagged released and reset, but it is not kept.
            return delegatePool.release(instance);
        }
    }
}
