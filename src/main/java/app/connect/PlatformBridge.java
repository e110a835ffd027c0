/*
 * Abstract bridge over em items whose concrete subclass is picked at runtime from the VM name.
 */
package app.connect;

import com.google.android.gms.internal.ads.em;

import java.util.Set;

import app.ads.DalvikPlatformBridge;
import app.ads.JvmPlatformBridge;

public abstract class PlatformBridge {

    /**
     * The int argument is not stored.
     */
    public PlatformBridge(int i) {
    }

    // Picks the implementation that matches the running VM.
    public static PlatformBridge create(Class type) {
        // Both subclasses receive the class's simple name, such as Foo for a class named Foo in
        // any package. The Dalvik match ignores case.
        return System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik") ? new DalvikPlatformBridge(type.getSimpleName()) : new JvmPlatformBridge(type.getSimpleName());
    }

    public abstract int measure(em<?> item);

    public abstract void report(em<?> item, Set<Throwable> causes, Set<Throwable> loaded);

    public abstract void reset();

    public abstract void setTag(String tag);

}
