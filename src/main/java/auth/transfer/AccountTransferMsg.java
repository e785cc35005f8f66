/*
 * Parcelable message that records which of its fields are set by keeping their ids in an indicator
 * set. The static fieldMap exposes ids 2 and 4 for FastJsonResponse lookups, b returns a field's
 * value by id, and d reports whether that id was set. writeToParcel writes only the fields whose
 * ids are in the set, inside an object header. AccountTransferMsgCreator reads them back and
 * passes the ids it saw as the new indicator set.
 */
package auth.transfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.server.response.FastJsonResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

@SafeParcelable.Class(creator = "AccountTransferMsgCreator")
public final class AccountTransferMsg extends c.f.b.c.f.e.g_2
{
	public static final Parcelable.Creator<AccountTransferMsg> CREATOR = new AccountTransferMsgCreator();
	/**
	 * Keys are output names, and each Field carries its parcel id, so b and d can dispatch on
	 * getSafeParcelableFieldId. Ids 1 and 3 are not listed.
	 */
	public static final HashMap < String, FastJsonResponse.Field<?, ?> > fieldMap = new HashMap();

	static
	{
		fieldMap.put("authenticatorData", FastJsonResponse.Field.forConcreteTypeArray("authenticatorData", 2, c.f.b.c.b.a.c.i_2.class));
		fieldMap.put("progress", FastJsonResponse.Field.forConcreteType("progress", 4, c.f.b.c.b.a.c.g_2.class));
	}

	@SafeParcelable.Indicator
	public final Set<Integer> fieldIds;
	@SafeParcelable.VersionField(id = 1)
	public final int versionCode;
	@SafeParcelable.Field(id = 2, getter = "getAuthenticatorDatas")
	public ArrayList<c.f.b.c.b.a.c.i_2> authenticatorDatas;
	@SafeParcelable.Field(id = 3, getter = "getRequestType")
	public int requestType;
	@SafeParcelable.Field(id = 4, getter = "getProgress")
	public c.f.b.c.b.a.c.g_2 progress;

	public AccountTransferMsg()
	{
		// The indicator set starts empty, so even though versionCode is 1, writeToParcel emits no
		// field until ids are added to the set.
		this.fieldIds = new HashSet(1);
		this.versionCode = 1;
	}

	public AccountTransferMsg(@SafeParcelable.Indicator Set<Integer> fieldIds,
					   @SafeParcelable.Param(id = 1) int versionCode,
					   @SafeParcelable.Param(id = 2) ArrayList<c.f.b.c.b.a.c.i_2> authenticatorDatas,
					   @SafeParcelable.Param(id = 3) int requestType,
					   @SafeParcelable.Param(id = 4) c.f.b.c.b.a.c.g_2 progress)
	{

		this.fieldIds = fieldIds;
		this.versionCode = versionCode;
		this.authenticatorDatas = authenticatorDatas;
		this.requestType = requestType;
		this.progress = progress;
	}



	@Override
	public final Map<String, FastJsonResponse.Field<?, ?>> a()
	{
		return fieldMap;
	}

	@Override
	public final Object b(FastJsonResponse.Field aField)
	{
		// Ids 1, 2 and 4 return their fields; any other id, including 3, reaches the
		// IllegalStateException below.
		switch (aField.getSafeParcelableFieldId())
		{
			case 1:
				return this.versionCode;
			case 2:
				return this.authenticatorDatas;
			case 4:
				return this.progress;
		}
		throw new IllegalStateException("Unknown SafeParcelable id=" + aField.getSafeParcelableFieldId());
	}

	@Override
	public final boolean d(FastJsonResponse.Field aField)
	{
		// Presence is decided only by the indicator set, not by whether the field value is null or
		// zero.
		return this.fieldIds.contains(Integer.valueOf(aField.getSafeParcelableFieldId()));
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		int g = c.f.b.c.c.n.o.b_2.s1(parcel, 20293);
		Set set = this.fieldIds;
		// only fields marked present in the indicator set are written
		if (set.contains(Integer.valueOf(1))) {
			// 262145 is 4 << 16 | 1, the header for a 4-byte int in field 1; 262147 below is the
			// same for field 3.
			parcel.writeInt(262145);
			parcel.writeInt(this.versionCode);
		}
		if (set.contains(Integer.valueOf(2)))
			c.f.b.c.c.n.o.b_2.N(parcel, 2, this.authenticatorDatas, true);
		if (set.contains(Integer.valueOf(3))) {
			parcel.writeInt(262147);
			parcel.writeInt(this.requestType);
		}
		if (set.contains(Integer.valueOf(4)))
			c.f.b.c.c.n.o.b_2.H(parcel, 4, this.progress, flags, true);
		c.f.b.c.c.n.o.b_2.i2(parcel, g);
	}
}
