// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

public class xj {
    public D d;

    public interface D {
        void c(r0_2 status);
    }
}
