package app.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import a.v.e_2;

public final class AttestationDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = e_2.h1(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header are the field id. Any other id is skipped, so extra
            // fields do not break reading.
            if ((65535 & readInt) != 2) {
                e_2.Y0(parcel, readInt);
            } else {
                str = e_2.V(parcel, readInt);
            }
        }
        e_2.c0(parcel, end);
        // jwsResult is null if field 2 was absent. If field 2 appears twice, the last one wins.
        return new AttestationData(str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AttestationData[i];
    }
}
