/*
 * Rebuilds a CredentialRequest from a Parcel. Headers are read until the bound from e_2.h1, and
 * each switch case fills one local for field ids 1 through 8 or 1000. The values go to the
 * CredentialRequest constructor once the loop ends. Ids 3 and 4 both hold CredentialPickerConfig
 * values read with the same creator, and any other id is passed to e_2.Y0.
 */
package app.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import a.v.e_2;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.CredentialRequest;

public final class CredentialRequestCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel parcel) {
    int end = e_2.h1(parcel);
    CredentialPickerConfig otherPickerConfig = null;
    String accountType = null;
    String accountType2 = null;
    CredentialPickerConfig credentialPickerConfig = null;
    boolean needDefaultHintPicker = false;
    String[] idTokens = null;
    int versionCode = 0;
    boolean shouldShowAddAccountButton = false;
    boolean needDefaultCredentialsPicker = false;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The char cast keeps the low 16 bits of the header as the field id, so a header whose low
      // half is 0x03E8 selects case 1000.
      switch ((char) header) {
        case 1:
          needDefaultHintPicker = e_2.G0(parcel, header);
          break;
        case 2:
          idTokens = e_2.W(parcel, header);
          break;
        case 3:
          // Ids 3 and 4 use the same creator but land in separate locals. Swapping the two cases
          // would swap the two configs in the built request.
          credentialPickerConfig = e_2.U(parcel, header, CredentialPickerConfig.CREATOR);
          break;
        case 4:
          otherPickerConfig = e_2.U(parcel, header, CredentialPickerConfig.CREATOR);
          break;
        case 5:
          shouldShowAddAccountButton = e_2.G0(parcel, header);
          break;
        case 6:
          accountType = e_2.V(parcel, header);
          break;
        case 7:
          accountType2 = e_2.V(parcel, header);
          break;
        case 8:
          needDefaultCredentialsPicker = e_2.G0(parcel, header);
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
    // versionCode from id 1000 is passed first, then ids 1 to 8 in ascending order. Fields never
    // seen stay false, null or 0.
    return new CredentialRequest(versionCode, needDefaultHintPicker, idTokens, credentialPickerConfig,
        otherPickerConfig, shouldShowAddAccountButton, accountType, accountType2,
        needDefaultCredentialsPicker);
  }

  public final Object[] newArray(int size) {
    return new CredentialRequest[size];
  }
}
