package app.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import a.v.e_2;

public final class HarmfulAppsDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = e_2.h1(parcel);
        int scanType = 0;
        String apkPackageName = null;
        byte[] apkHash = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits, which are the field id. For example, header
            // 262148 gives 4.
            int fieldId = (char) readInt;
            if (fieldId == 2) {
                apkPackageName = e_2.V(parcel, readInt);
            } else if (fieldId == 3) {
                apkHash = e_2.R(parcel, readInt);
            } else if (fieldId != 4) {
                e_2.Y0(parcel, readInt);
            } else {
                scanType = e_2.L0(parcel, readInt);
            }
        }
        e_2.c0(parcel, end);
        // Absent fields stay null, null and 0. A repeated id keeps the last value read, and
        // unknown ids are skipped.
        return new HarmfulAppsData(apkPackageName, apkHash, scanType);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new HarmfulAppsData[i];
    }
}
