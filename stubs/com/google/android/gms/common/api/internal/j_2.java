// Stand-in for a renamed Play-services internal; not the real library.
package com.google.android.gms.common.api.internal;

public interface j_2<T> {
    void f();
}
