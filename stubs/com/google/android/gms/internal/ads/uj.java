// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public abstract class uj {
    public B b;

    public abstract void V2(int code);

    public interface B {
        Executor c();
    }
}
