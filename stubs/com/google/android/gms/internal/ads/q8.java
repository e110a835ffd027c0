// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import app.ads.ServiceCallback;

public interface q8 {
    void j2(ServiceCallback callback) throws RemoteException;
}
