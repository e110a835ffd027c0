// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

public abstract class tm {
    public abstract boolean k(Object value);

    public abstract boolean l(Throwable error);

    public abstract boolean cancel(boolean mayInterrupt);
}
