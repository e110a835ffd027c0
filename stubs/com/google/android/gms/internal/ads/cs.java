// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

public class cs<M, B> {
    public M c;
    public boolean d;

    public cs(M message) {
        c = message;
    }

    public void l() {
    }

    public M j() {
        return c;
    }
}
