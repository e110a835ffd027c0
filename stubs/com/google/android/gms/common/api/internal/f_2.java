// Stand-in for a renamed Play-services internal; not the real library.
package com.google.android.gms.common.api.internal;

public class f_2<A, B> {
}
