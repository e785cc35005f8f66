/*
 * Reads a HarmfulAppsData back from a Parcel. It accepts fields 2, 3 and 4 in any order and skips
 * any other id by its encoded size.
 */
package app.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class HarmfulAppsDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, so a missing scan type gives 0 and a
        // missing name or hash gives null.
        int scanType = 0;
        String apkPackageName = null;
        byte[] apkHash = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, which is the same id the
            // writer put there.
            int fieldId = (char) readInt;
            if (fieldId == 2) {
                apkPackageName = SafeParcelReader.createString(parcel, readInt);
            } else if (fieldId == 3) {
                apkHash = SafeParcelReader.createByteArray(parcel, readInt);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                scanType = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new HarmfulAppsData(apkPackageName, apkHash, scanType);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new HarmfulAppsData[i];
    }
}
