// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface gc {
    void F2(Object ad) throws RemoteException;
}
