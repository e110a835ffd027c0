/*
 * Rebuilds a ByteArrayParcel from a SafeParcel-encoded Parcel by reading field headers up to the
 * object's recorded end. It keeps field 1 as the version, 2 as the byte array and 3 as the type,
 * and skips any other id. Absent fields stay 0, null and 0, and ensureAtEnd checks that reading
 * stopped exactly at the end.
 */
package app.ads;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ByteArrayParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int type = 0;
        byte[] bytes = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the header's low 16 bits, where SafeParcel stores the field
            // id.
            switch ((char) header) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    bytes = SafeParcelReader.createByteArray(parcel, header);
                    break;
                case 3:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ByteArrayParcel(version, bytes, type);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ByteArrayParcel[size];
    }
}
