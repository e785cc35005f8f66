/*
 * Rebuilds a HintRequest from a Parcel. Int headers are read until the bound returned by e_2.h1,
 * and the switch routes each by field id into one local. Ids 1 through 7 and 1000 are recognised,
 * and any other id goes to e_2.Y0. After the loop, e_2.c0 is called with the same bound, and the
 * values are passed to the HintRequest constructor. Fields that never appear stay null, false or
 * 0.
 */
package app.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import a.v.e_2;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;

public final class HintRequestCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel parcel) {
        int end = e_2.h1(parcel);
        int versionCode = 0;
        CredentialPickerConfig pickerConfig = null;
        String[] entries = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        boolean thirdFlag = false;
        String firstText = null;
        String secondText = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, so a header with low half 0x03E8
            // selects case 1000.
            switch ((char) header) {
                case 1:
                    // Here id 1 is the picker config, unlike CredentialRequest, where picker
                    // configs sit at ids 3 and 4. Each creator's ids must match its own writer.
                    pickerConfig = e_2.U(parcel, header, CredentialPickerConfig.CREATOR);
                    break;
                case 2:
                    firstFlag = e_2.G0(parcel, header);
                    break;
                case 3:
                    secondFlag = e_2.G0(parcel, header);
                    break;
                case 4:
                    entries = e_2.W(parcel, header);
                    break;
                case 5:
                    thirdFlag = e_2.G0(parcel, header);
                    break;
                case 6:
                    firstText = e_2.V(parcel, header);
                    break;
                case 7:
                    secondText = e_2.V(parcel, header);
                    break;
                case 1000:
                    versionCode = e_2.L0(parcel, header);
                    break;
                default:
                    e_2.Y0(parcel, header);
                    break;
            }
        }
        e_2.c0(parcel, end);
        // versionCode comes first, then ids 1 to 7 in ascending order. Reordering these arguments
        // would put the three booleans or the two strings into the wrong fields.
        return new HintRequest(versionCode, pickerConfig, firstFlag, secondFlag, entries, thirdFlag,
            firstText, secondText);
    }

    public final Object[] newArray(int size) {
        return new HintRequest[size];
    }
}
