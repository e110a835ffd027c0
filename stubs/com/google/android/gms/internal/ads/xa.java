// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface xa {
    void E1(Object ad) throws RemoteException;
}
