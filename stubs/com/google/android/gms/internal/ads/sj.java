// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

public class sj {
    public D d;

    public static class D {
        public xj.D c;
    }
}
