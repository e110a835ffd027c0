// Stand-in for a renamed Google Mobile Ads SDK internal; not the real SDK.
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class GassRequestParcel implements Parcelable {
    public final String packageName;
    public final String version;

    public GassRequestParcel(String packageName, String version) {
        this.packageName = packageName;
        this.version = version;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(packageName);
        out.writeString(version);
    }
}
