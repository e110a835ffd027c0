// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

public abstract class ki {
    public Object f;
    public Object o;
    public Object k;
    public S d;
    public S e;
    public long j;
    public String h;
    public String i;

    public abstract Object e();

    public interface S {
        Object a();
    }
}
