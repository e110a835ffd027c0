// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

public abstract class uu {
    public Object A;
    public Object f;

    public abstract void n(boolean release);
}
