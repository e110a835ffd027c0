// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.RemoteException;

public interface d3_2 {
    Parcel zza();

    Parcel zzbs(int code, Parcel data) throws RemoteException;
}
