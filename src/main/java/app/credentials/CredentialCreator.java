/*
 * Rebuilds a Credential from a Parcel. The loop reads one int header per field and switches on its
 * field id to fill one local, and it keeps going until the parcel position reaches the bound
 * returned by e_2.h1. The collected values then go to the Credential constructor. Any id the
 * switch does not list goes to e_2.Y0, and any field that never appears stays null.
 */
package app.credentials;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import a.v.e_2;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.IdToken;

import java.util.ArrayList;

public final class CredentialCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel parcel) {
    // end bounds the loop below, which reads only while dataPosition is before it.
    int end = e_2.h1(parcel);
    String accountType = null;
    Uri profilePictureUri = null;
    String tempPassword = null;
    String name = null;
    String id = null;
    String extraText = null;
    String lastText = null;
    ArrayList<IdToken> idTokens = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field id sits in the low 16 bits of the header.
      switch ((char) header) {
        // If an id appears twice, the later read overwrites the earlier value in its local.
        case 1:
          id = e_2.V(parcel, header);
          break;
        case 2:
          accountType = e_2.V(parcel, header);
          break;
        case 3:
          profilePictureUri = e_2.U(parcel, header, Uri.CREATOR);
          break;
        case 4:
          idTokens = e_2.Z(parcel, header, IdToken.CREATOR);
          break;
        case 5:
          tempPassword = e_2.V(parcel, header);
          break;
        case 6:
          extraText = e_2.V(parcel, header);
          break;
        case 9:
          name = e_2.V(parcel, header);
          break;
        case 10:
          lastText = e_2.V(parcel, header);
          break;
        default:
          e_2.Y0(parcel, header);
          break;
      }
    }
    // This runs after the loop with the same end, before the result is built.
    e_2.c0(parcel, end);
    // Arguments follow ascending field id: 1 to 6, then 9 and 10. Ids 7 and 8 have no case, so
    // they reach the default branch.
    return new Credential(id, accountType, profilePictureUri, idTokens, tempPassword,
        extraText, name, lastText);
  }

  public final Object[] newArray(int size) {
    return new Credential[size];
  }
}
