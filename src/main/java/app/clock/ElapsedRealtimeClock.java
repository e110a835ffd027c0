/*
 * A Clock that reads milliseconds since boot from SystemClock.elapsedRealtime, including deep
 * sleep.
 */
package app.clock;

import android.os.SystemClock;

public class ElapsedRealtimeClock implements Clock {
    @Override
    public long now() {
        return SystemClock.elapsedRealtime();
    }
}
