// Stand-in for a renamed Play-services internal; not the real library.
package com.google.android.gms.common.internal;

public interface e_2 {
}
