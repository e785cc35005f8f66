/*
 * Reads a RemoveHarmfulAppData from a Parcel. It takes field 2 as the app id and field 3 as the
 * flag, in either order, and skips any other id.
 */
package app.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RemoveHarmfulAppDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean nextRemoveAll;
        int nextAppId;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int appId = 0;
        boolean removeAll = false;
        // Each branch sets both nextAppId and nextRemoveAll, copying forward whichever value the
        // field did not touch. After every field the pair holds the latest value seen for each id,
        // so a repeated id keeps its last occurrence.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int fieldId = (char) readInt;
            if (fieldId == 2) {
                nextAppId = SafeParcelReader.readInt(parcel, readInt);
                nextRemoveAll = removeAll;
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
                int unchangedAppId = appId;
                nextRemoveAll = removeAll;
                nextAppId = unchangedAppId;
            } else {
                nextRemoveAll = SafeParcelReader.readBoolean(parcel, readInt);
                nextAppId = appId;
            }
            removeAll = nextRemoveAll;
            appId = nextAppId;
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RemoveHarmfulAppData(appId, removeAll);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new RemoveHarmfulAppData[i];
    }
}
