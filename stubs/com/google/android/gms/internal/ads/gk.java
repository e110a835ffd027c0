// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import app.dynamic.ContextWrapper;

import java.util.List;

public abstract class gk {
    public A a;

    public abstract boolean a();

    public interface A {
        boolean zzK() throws RemoteException;

        void J(ContextWrapper<?> context, ui callback, List<?> configs) throws RemoteException;
    }
}
