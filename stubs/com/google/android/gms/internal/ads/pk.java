// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

public class pk {
    public static cs w() {
        return new cs<>(new pk());
    }

    public static void y(pk m, ok event) {
    }
}
