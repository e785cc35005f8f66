package auth.transfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader$ParseException;

import java.util.ArrayList;
import java.util.HashSet;

public final class AccountTransferMsgCreator
		implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// end is the parcel position where this object's data stops; the loop reads headers until
		// it gets there.
		int end = a.v.e_2.h1(parcel);
		HashSet hashSet = new HashSet();
		int versionCode = 0;
		ArrayList authenticatorDatas = null;
		c.f.b.c.b.a.c.g_2 progress;
		progress = null;
		int requestType = 0;
		while (parcel.dataPosition() < end) {
			// If an id appears twice, the later value overwrites the earlier one and the set keeps
			// a single entry.
			int header = parcel.readInt();
			// the low 16 bits of the header hold the field id
			switch ((short) header) {
				case 1:
					versionCode = a.v.e_2.L0(parcel, header);
					hashSet.add(Integer.valueOf(1));
					break;
				case 2:

					authenticatorDatas = a.v.e_2.Z(parcel, header, c.f.b.c.b.a.c.i_2.CREATOR);
					hashSet.add(Integer.valueOf(2));
					break;
				case 3:

					requestType = a.v.e_2.L0(parcel, header);
					hashSet.add(Integer.valueOf(3));
					break;
				case 4:

					progress = (c.f.b.c.b.a.c.g_2) a.v.e_2.U(parcel, header, c.f.b.c.b.a.c.g_2.CREATOR);
					hashSet.add(Integer.valueOf(4));
					break;
				default:
					// An unknown id has its payload skipped using the size in its header, so later
					// fields are still read.
					a.v.e_2.Y0(parcel, header);
			}
		}
		// Ending anywhere but exactly at end means a field's size did not match its data, so
		// parsing fails instead of building a message from misaligned reads.
		if (parcel.dataPosition() != end)
			throw new SafeParcelReader$ParseException("Overread allowed size end=" + end, parcel);
		// Fields that never appeared keep their defaults, 0 or null, and their ids are missing
		// from hashSet.
		return new AccountTransferMsg(hashSet, versionCode, authenticatorDatas, requestType, progress);
	}

	@Override
	public final Object[] newArray(int paramInt) 	{
			return new AccountTransferMsg[paramInt];
	}
}
