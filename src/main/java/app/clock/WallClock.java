/*
 * A Clock that reads the system wall clock in epoch milliseconds, which user changes can shift.
 */
package app.clock;

public class WallClock implements Clock {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
