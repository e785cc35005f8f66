/*
 * Rebuilds an IdToken from a Parcel. Id 1 fills accountType and id 2 fills idToken, read until the
 * bound from e_2.h1, and any other id goes to e_2.Y0.
 */
package app.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import a.v.e_2;

import com.google.android.gms.auth.api.credentials.IdToken;

public final class IdTokenCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel parcel) {
    int end = e_2.h1(parcel);
    String accountType = null;
    String idToken = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      char field = (char) header;
      if (field == 1) {
        accountType = e_2.V(parcel, header);
      } else if (field != 2) {
        e_2.Y0(parcel, header);
      } else {
        idToken = e_2.V(parcel, header);
      }
    }
    e_2.c0(parcel, end);
    return new IdToken(accountType, idToken);
  }

  public final Object[] newArray(int size) {
    return new IdToken[size];
  }
}
