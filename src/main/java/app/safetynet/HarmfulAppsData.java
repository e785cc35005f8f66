/*
 * Describes one app by package name, hash bytes and an int scan type, written as SafeParcel fields
 * 2, 3 and 4 for HarmfulAppsDataCreator to read back. Instances also travel inside the typed array
 * of HarmfulAppsInfo. All fields are final and are set only in the constructor.
 */
package app.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Data describing a harmful app.
 */
@SafeParcelable.Class(creator = "HarmfulAppsDataCreator")
@SafeParcelable.Reserved({1})
public class HarmfulAppsData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<HarmfulAppsData> CREATOR = new HarmfulAppsDataCreator();
    @SafeParcelable.Field(id = 2)
    public final String apkPackageName;
    @SafeParcelable.Field(id = 3)
    public final byte[] apkHash;
    @SafeParcelable.Field(id = 4)
    public final int scanType;

    public HarmfulAppsData(@SafeParcelable.Param(id = 2) String apkPackageName, @SafeParcelable.Param(id = 3) byte[] apkHash, @SafeParcelable.Param(id = 4) int scanType) {
        this.apkPackageName = apkPackageName;
        this.apkHash = apkHash;
        this.scanType = scanType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.apkPackageName, false);
        SafeParcelWriter.writeByteArray(parcel, 3, this.apkHash, false);
        int scanType = this.scanType;
        // This header for field 4 is written by hand: 262148 = 4 × 65536 + 4, so the upper half
        // gives a 4-byte payload and the low 16 bits give id 4, matching the single int written
        // next.
        parcel.writeInt(262148);
        parcel.writeInt(scanType);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
