/*
 * Rebuilds a DeviceMetaData from a safe-parcel object. validateObjectHeader gives the end
 * position, and the loop reads one header per field and dispatches on its id. ensureAtEnd then
 * checks that the reads stopped exactly at that end. A field that never appears keeps its zero or
 * false start value.
 */
package auth.transfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads the four fields DeviceMetaData.writeToParcel writes, by id; unknown ids are skipped.
 */
public final class DeviceMetaDataCreator implements Parcelable.Creator<DeviceMetaData> {
    @Override
    public DeviceMetaData createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        boolean lockScreenSolved = false;
        long minAgeOfLockScreen = 0;
        boolean challengeAllowed = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id. The whole header still
            // goes to each read, which uses the rest of it to know the field's length.
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    lockScreenSolved = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    minAgeOfLockScreen = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    challengeAllowed = SafeParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DeviceMetaData(versionCode, lockScreenSolved, minAgeOfLockScreen, challengeAllowed);
    }

    @Override
    public DeviceMetaData[] newArray(int size) {
        return new DeviceMetaData[size];
    }
}
