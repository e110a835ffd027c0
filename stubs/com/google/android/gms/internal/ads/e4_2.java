// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

public class e4_2 {
    public SparseArray<L> o;

    public interface L {
        void g();
    }
}
