// Stand-in for a renamed Play-services internal; not the real library.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public abstract class k_2 {
    public ConnectionResult d;

    public abstract IAccountAccessor o();
}
