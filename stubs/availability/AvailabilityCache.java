// Stand-in for a Play-services internal class (renamed by the shrinker); asks the real GoogleApiAvailabilityLight.
package availability;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.a_2;

import common.ApiAvailability;

public class AvailabilityCache {
    public AvailabilityCache(ApiAvailability availability) {
    }

    public int getClientAvailability(Context context, a_2.f_2 client) {
        // The client is ignored and nothing is cached, unlike the real Play-services availability
        // cache.
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context);
    }
}
