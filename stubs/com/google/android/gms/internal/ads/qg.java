// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.overlay.zzl;

public class qg {
    public n0_2 i;
    public B b;

    public interface B {
        void Z();

        zzl n();
    }
}
