/*
 * Reads a HarmfulAppsInfo from a Parcel. It collects fields 2 to 5 in any order, skips unknown
 * ids, then calls the constructor, which may replace the parsed scan flags.
 */
package app.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class HarmfulAppsInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long timestampMs = 0;
        HarmfulAppsData[] harmfulApps = null;
        int scanFlags = 0;
        boolean hasHarmfulApps = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int fieldId = (char) readInt;
            if (fieldId == 2) {
                timestampMs = SafeParcelReader.readLong(parcel, readInt);
            } else if (fieldId == 3) {
                // Each array element is rebuilt by HarmfulAppsData.CREATOR, so the nested layout
                // must match HarmfulAppsData.writeToParcel.
                harmfulApps = SafeParcelReader.createTypedArray(parcel, readInt, HarmfulAppsData.CREATOR);
            } else if (fieldId == 4) {
                scanFlags = SafeParcelReader.readInt(parcel, readInt);
            } else if (fieldId == 5) {
                hasHarmfulApps = SafeParcelReader.readBoolean(parcel, readInt);
            } else {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes scanFlags before hasHarmfulApps. If hasHarmfulApps is false, the
        // scanFlags read above is replaced by -1.
        return new HarmfulAppsInfo(timestampMs, harmfulApps, scanFlags, hasHarmfulApps);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new HarmfulAppsInfo[i];
    }
}
