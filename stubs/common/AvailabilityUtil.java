// Stand-in for a renamed Play-services internal; not the real library.
package common;

import java.util.concurrent.atomic.AtomicBoolean;

public class AvailabilityUtil {
    public static final AtomicBoolean canceledAvailabilityNotification = new AtomicBoolean();
}
