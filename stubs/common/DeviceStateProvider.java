// Stand-in for a renamed Play-services internal; not the real library.
package common;

import android.content.Context;

public abstract class DeviceStateProvider {
    public static DeviceStateProvider instance;

    public abstract int getState(Context context);
}
