/*
 * Holds both directions of the SafeParcel layout for SafeBrowsingData. writeSafeBrowsingData
 * writes fields 2 to 6 between an object header and its size patch. createFromParcel walks field
 * headers up to the recorded end and fills any of the five values it finds. Values missing from
 * the parcel stay null, or 0 for the update time.
 */
package app.safetynet;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class SafeBrowsingDataCreator implements Parcelable.Creator {
    public static void writeSafeBrowsingData(SafeBrowsingData data, Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, data.metadata, false);
        // The parcel flags are passed on so the DataHolder and the descriptor write themselves
        // with the caller's flags. Null values are left out because writeNull is false.
        SafeParcelWriter.writeParcelable(parcel, 3, data.blacklistsDataHolder, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 4, data.fileDescriptor, flags, false);
        long lastUpdateTimeMs = data.lastUpdateTimeMs;
        // 524293 = 8 × 65536 + 5, which is field 5 with an 8-byte payload for the long.
        parcel.writeInt(524293);
        parcel.writeLong(lastUpdateTimeMs);
        SafeParcelWriter.writeByteArray(parcel, 6, data.state, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        DataHolder dataHolder = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        byte[] state = null;
        long lastUpdateTimeMs = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 2) {
                str = SafeParcelReader.createString(parcel, readInt);
            } else if (fieldId == 3) {
                dataHolder = SafeParcelReader.createParcelable(parcel, readInt, DataHolder.CREATOR);
            } else if (fieldId == 4) {
                // The descriptor is rebuilt through ParcelFileDescriptor.CREATOR, and the new
                // SafeBrowsingData holds it from then on.
                parcelFileDescriptor = SafeParcelReader.createParcelable(parcel, readInt, ParcelFileDescriptor.CREATOR);
            } else if (fieldId == 5) {
                lastUpdateTimeMs = SafeParcelReader.readLong(parcel, readInt);
            } else if (fieldId != 6) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                state = SafeParcelReader.createByteArray(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SafeBrowsingData(str, dataHolder, parcelFileDescriptor, lastUpdateTimeMs, state);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SafeBrowsingData[i];
    }
}
