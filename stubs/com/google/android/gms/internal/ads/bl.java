// Stand-in for a Google Mobile Ads SDK internal class (renamed by the shrinker); not the real SDK. It never connects.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;

import com.google.android.gms.common.internal.b_2;

public class bl extends b_2 {
    public bl(Context context, Looper looper, b_2.a_2 callbacks, b_2.b_3 failedListener, int version) {
    }

    public void checkAvailabilityAndConnect() {
    }

    public d3_2 f() throws DeadObjectException {
        throw new IllegalStateException("Not connected");
    }
}
