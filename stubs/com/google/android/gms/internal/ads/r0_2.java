// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import app.signals.ClientSignal;

public class r0_2 {
    public static r0_2 b(ClientSignal signal) {
        return new r0_2();
    }

    public static r0_2 u(int code, Object a, Object b) {
        return new r0_2();
    }
}
