// Stand-in for a renamed Play-services internal; not the real library.
package com.google.android.gms.common.api;

import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public class a_2<O> {
    public interface b_2 {
    }

    public interface f_2 extends b_2 {
        boolean requiresGooglePlayServices();

        void connect(com.google.android.gms.common.internal.b_2.c_2 callbacks);

        void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes);
    }

    public abstract static class a_3<T, O> {
    }
}
