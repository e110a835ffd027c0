/*
 * Supplies a new WallClock on every get call, through one shared instance.
 */
package app.clock;

import provider.Supplier;

public final class WallClockSupplier implements Supplier {
    public static final WallClockSupplier INSTANCE = new WallClockSupplier();
    @Override
    public Object get() { return new WallClock(); }
}
