// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import app.remote.ObjectHandle;

public interface ab {
    void I0(Object ad, ObjectHandle<?> context) throws RemoteException;
}
