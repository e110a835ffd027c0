// Stand-in for a renamed Firebase measurement internal; not the real SDK.
package measurement;

import com.google.android.gms.measurement.internal.o_2;

public class ServiceConnectionOwner {
    public o_2 serviceConnection;
}
