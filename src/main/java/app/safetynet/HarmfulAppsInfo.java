/*
 * Bundles a timestamp, an array of HarmfulAppsData, an int of scan flags and a boolean, written as
 * SafeParcel fields 2 to 5 and read back by HarmfulAppsInfoCreator. The constructor lets the
 * boolean decide whether the flags are kept. The writer sends the stored value, so a round trip
 * never brings back flags the constructor dropped.
 */
package app.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Data describing a list of harmful apps.
 */
@SafeParcelable.Class(creator = "HarmfulAppsInfoCreator")
@SafeParcelable.Reserved({1})
public final class HarmfulAppsInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<HarmfulAppsInfo> CREATOR = new HarmfulAppsInfoCreator();
    @SafeParcelable.Field(id = 2)
    public final long timestampMs;
    @SafeParcelable.Field(id = 3)
    public final HarmfulAppsData[] harmfulApps;
    @SafeParcelable.Field(id = 5)
    public final boolean hasHarmfulApps;
    @SafeParcelable.Field(id = 4)
    public final int scanFlags;

    public HarmfulAppsInfo(@SafeParcelable.Param(id = 2) long timestampMs, @SafeParcelable.Param(id = 3) HarmfulAppsData[] harmfulApps, @SafeParcelable.Param(id = 4) int scanFlags, @SafeParcelable.Param(id = 5) boolean hasHarmfulApps) {
        this.timestampMs = timestampMs;
        this.harmfulApps = harmfulApps;
        this.hasHarmfulApps = hasHarmfulApps;
        // When hasHarmfulApps is false, the scanFlags argument is discarded: (t, apps, 7, false)
        // stores -1. A parcel whose field 5 is absent or 0 also ends with -1.
        if (hasHarmfulApps) {
            this.scanFlags = scanFlags;
        } else {
            // -1 marks the scan flags as unset
            this.scanFlags = -1;
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        long timestampMs = this.timestampMs;
        // 524290 = 8 × 65536 + 2, which is id 2 with an 8-byte payload for the long.
        parcel.writeInt(524290);
        parcel.writeLong(timestampMs);
        // The caller's flags are passed on, so each nested HarmfulAppsData is written with the
        // same Parcelable flags.
        SafeParcelWriter.writeTypedArray(parcel, 3, this.harmfulApps, flags, false);
        int scanFlags = this.scanFlags;
        parcel.writeInt(262148);
        parcel.writeInt(scanFlags);
        boolean hasHarmfulApps = this.hasHarmfulApps;
        parcel.writeInt(262149);
        parcel.writeInt(hasHarmfulApps ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
