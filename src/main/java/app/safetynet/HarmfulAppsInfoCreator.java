package app.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import a.v.e_2;

public final class HarmfulAppsInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = e_2.h1(parcel);
        long timestampMs = 0;
        HarmfulAppsData[] harmfulApps = null;
        int scanFlags = 0;
        boolean hasHarmfulApps = false;
        // Fields may arrive in any order. Unknown ids are skipped, and a repeated id overwrites
        // the earlier value.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int fieldId = (char) readInt;
            if (fieldId == 2) {
                timestampMs = e_2.M0(parcel, readInt);
            } else if (fieldId == 3) {
                harmfulApps = e_2.Y(parcel, readInt, HarmfulAppsData.CREATOR);
            } else if (fieldId == 4) {
                scanFlags = e_2.L0(parcel, readInt);
            } else if (fieldId == 5) {
                hasHarmfulApps = e_2.G0(parcel, readInt);
            } else {
                e_2.Y0(parcel, readInt);
            }
        }
        e_2.c0(parcel, end);
        // If field 5 is missing, hasHarmfulApps stays false and the constructor replaces any
        // scanFlags read with -1.
        return new HarmfulAppsInfo(timestampMs, harmfulApps, scanFlags, hasHarmfulApps);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new HarmfulAppsInfo[i];
    }
}
