// Stand-in for a renamed Play-services internal; not the real library.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

public class h_2 {
    public Handler f;
    public N n;

    public static class N {
        public Looper g;
    }
}
