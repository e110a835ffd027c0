// Stand-in for a renamed Play-services internal; not the real library.
package com.google.android.gms.common.api.internal;

public abstract class n_2 {
    public n_2(int methodKey) {
    }
}
