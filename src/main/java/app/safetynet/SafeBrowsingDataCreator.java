package app.safetynet;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

import a.v.e_2;

public final class SafeBrowsingDataCreator implements Parcelable.Creator {
    /**
     * This must write the same ids, 2 to 6, that createFromParcel reads. SafeBrowsingData nulls
     * fileDescriptor right after this returns.
     */
    public static void writeSafeBrowsingData(SafeBrowsingData data, Parcel parcel, int flags) {
        int headerStart = c.f.b.c.c.n.o.b_2.s1(parcel, 20293);
        c.f.b.c.c.n.o.b_2.I(parcel, 2, data.metadata, false);
        c.f.b.c.c.n.o.b_2.H(parcel, 3, data.blacklistsDataHolder, flags, false);
        c.f.b.c.c.n.o.b_2.H(parcel, 4, data.fileDescriptor, flags, false);
        long lastUpdateTimeMs = data.lastUpdateTimeMs;
        // 524293 is 8 << 16 | 5, which is field id 5 with the 8-byte size of the long that
        // follows.
        parcel.writeInt(524293);
        parcel.writeLong(lastUpdateTimeMs);
        c.f.b.c.c.n.o.b_2.E(parcel, 6, data.state, false);
        c.f.b.c.c.n.o.b_2.i2(parcel, headerStart);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = e_2.h1(parcel);
        String str = null;
        DataHolder dataHolder = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        byte[] state = null;
        long lastUpdateTimeMs = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header give the field id. Unknown ids are skipped and repeats
            // keep the last value read.
            char fieldId = (char) readInt;
            if (fieldId == 2) {
                str = e_2.V(parcel, readInt);
            } else if (fieldId == 3) {
                dataHolder = e_2.U(parcel, readInt, DataHolder.CREATOR);
            } else if (fieldId == 4) {
                parcelFileDescriptor = e_2.U(parcel, readInt, ParcelFileDescriptor.CREATOR);
            } else if (fieldId == 5) {
                lastUpdateTimeMs = e_2.M0(parcel, readInt);
            } else if (fieldId != 6) {
                e_2.Y0(parcel, readInt);
            } else {
                state = e_2.R(parcel, readInt);
            }
        }
        e_2.c0(parcel, end);
        // Absent fields stay null, and lastUpdateTimeMs stays 0.
        return new SafeBrowsingData(str, dataHolder, parcelFileDescriptor, lastUpdateTimeMs, state);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SafeBrowsingData[i];
    }
}
