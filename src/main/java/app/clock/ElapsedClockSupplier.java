/*
 * Supplies a new ElapsedRealtimeClock on each get call, through one shared instance.
 */
package app.clock;

import provider.Supplier;

public final class ElapsedClockSupplier implements Supplier {
    public static final ElapsedClockSupplier INSTANCE = new ElapsedClockSupplier();
    @Override
    public Object get() { return new ElapsedRealtimeClock(); }
}
