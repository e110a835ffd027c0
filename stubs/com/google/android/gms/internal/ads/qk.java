// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import app.ads.PingBuilder;

public class qk {
    public static PingBuilder x() {
        return new PingBuilder();
    }

    public static void A(qk m, pk event) {
    }

    public static void z(qk m) {
    }

    public int w() {
        return 0;
    }

    public byte[] c() {
        return new byte[0];
    }
}
