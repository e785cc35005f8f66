/*
 * Parcelable record of a version code, whether the lock screen was solved, a minimum lock-screen
 * age held as a long, and whether a challenge is allowed. writeToParcel writes all four fields
 * every time, in id order, each as a packed header int followed by its payload.
 * DeviceMetaDataCreator is registered as CREATOR to read them back.
 */
package auth.transfer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "DeviceMetaDataCreator")
public class DeviceMetaData extends AbstractSafeParcelable
{
	public static final Parcelable.Creator<DeviceMetaData> CREATOR = new DeviceMetaDataCreator();

	@Override
	public void writeToParcel(Parcel parcel, int pos)
	{
		 // The value from beginObjectHeader must be handed to finishObjectHeader after the last field is written.
		 int i = SafeParcelWriter.beginObjectHeader(parcel);
		// each field header packs the payload size (high 16 bits) and the field id (low 16 bits)
		parcel.writeInt(262145);
		parcel.writeInt(this.versionCode);
		parcel.writeInt(262146);
		// Booleans are written as int 1 or 0 so they fill the 4-byte payload that header 262146 (4
		// << 16 | 2) declares.
		parcel.writeInt(this.lockScreenSolved ? 1 : 0);
		// 524291 is 8 << 16 | 3: field 3 declares 8 bytes because a long follows, unlike the
		// 4-byte headers for ids 1, 2 and 4.
		parcel.writeInt(524291);
		parcel.writeLong(this.minAgeOfLockScreen);
		parcel.writeInt(262148);
		parcel.writeInt(this.challengeAllowed ? 1 : 0);
		 SafeParcelWriter.finishObjectHeader(parcel, i);
	}

	@SafeParcelable.Field(id = 2, getter = "isLockScreenSolved")
	public boolean lockScreenSolved;

	@SafeParcelable.Field(id = 3, getter = "getMinAgeOfLockScreen")
	public long minAgeOfLockScreen;

	@SafeParcelable.Field(id = 4, getter = "isChallengeAllowed")
	public final boolean challengeAllowed;

	@SafeParcelable.VersionField(id = 1)
	public final int versionCode;

	/**
	 * Parameter ids match the Field ids above, so the creator can pass values read from the parcel
	 * straight through.
	 */
	public DeviceMetaData(@SafeParcelable.Param(id = 1) int versionCode, @SafeParcelable.Param(id = 2) boolean lockScreenSolved,
						  @SafeParcelable.Param(id = 3) long minAgeOfLockScreen, @SafeParcelable.Param(id = 4) boolean
										  challengeAllowed)
	{
		this.versionCode = versionCode;
		this.lockScreenSolved = lockScreenSolved;
		this.minAgeOfLockScreen = minAgeOfLockScreen;
		this.challengeAllowed = challengeAllowed;
	}
}
