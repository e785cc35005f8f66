/*
 * Rebuilds a CredentialPickerConfig from a Parcel. Int headers are read until the bound from
 * e_2.h1, and each is routed by its field id through an if/else chain. The five collected values
 * then go to the constructor. Unlisted ids go to e_2.Y0, and absent fields keep false or 0.
 */
package app.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import a.v.e_2;

import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;

public final class CredentialPickerConfigCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel parcel) {
    int end = e_2.h1(parcel);
    boolean shouldShowAddAccountButton = false;
    boolean shouldShowCancelButton = false;
    int type = 0;
    boolean scrollOnMoreOptionsSelected = false;
    int extraValue = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Casting to char keeps only the low 16 bits, so a header of 0x000803E8 compares as id 1000.
      char field = (char) header;
      if (field == 1000) {
        type = e_2.L0(parcel, header);
      } else if (field == 1) {
        scrollOnMoreOptionsSelected = e_2.G0(parcel, header);
      } else if (field == 2) {
        shouldShowCancelButton = e_2.G0(parcel, header);
      } else if (field == 4) {
        extraValue = e_2.L0(parcel, header);
      } else if (field != 3) {
        e_2.Y0(parcel, header);
      } else {
        shouldShowAddAccountButton = e_2.G0(parcel,
            header);
      }
    }
    e_2.c0(parcel, end);
    // The constructor takes type (id 1000) first, then ids 1, 2, 3 and 4 in that order.
    return new CredentialPickerConfig(type, scrollOnMoreOptionsSelected,
        shouldShowCancelButton, shouldShowAddAccountButton, extraValue);
  }

  public final Object[] newArray(int size) {
    return new CredentialPickerConfig[size];
  }
}
