/*
 * Reverses RecaptchaResultData.writeToParcel: it finds the object's end from the header, keeps
 * field 2 as the token and skips every other field.
 */
package app.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RecaptchaResultDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            if ((65535 & readInt) != 2) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                str = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // ensureAtEnd throws unless reading stopped exactly at the recorded end, so a field that
        // overran its size is caught here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RecaptchaResultData(str);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new RecaptchaResultData[i];
    }
}
