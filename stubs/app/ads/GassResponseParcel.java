// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.ads.q1_2;

public class GassResponseParcel {
    public static final Parcelable.Creator<GassResponseParcel> CREATOR = new Parcelable.Creator<GassResponseParcel>() {
        @Override
        public GassResponseParcel createFromParcel(Parcel in) {
            GassResponseParcel response = new GassResponseParcel();
            response.rawBytes = in.createByteArray();
            return response;
        }

        @Override
        public GassResponseParcel[] newArray(int size) {
            return new GassResponseParcel[size];
        }
    };
    public q1_2 message;
    public byte[] rawBytes;

    public void zzb() {
    }
}
