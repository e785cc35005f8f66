/*
 * Carries an int app id and a removeAll flag as SafeParcel fields 2 and 3, with both field headers
 * written by hand. RemoveHarmfulAppDataCreator reads them back.
 */
package app.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Data describing a harmful app to remove.
 */
@SafeParcelable.Class(creator = "RemoveHarmfulAppDataCreator")
@SafeParcelable.Reserved({1})
public final class RemoveHarmfulAppData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RemoveHarmfulAppData> CREATOR = new RemoveHarmfulAppDataCreator();
    @SafeParcelable.Field(id = 2)
    public final int appId;
    @SafeParcelable.Field(id = 3)
    public final boolean removeAll;

    public RemoveHarmfulAppData(@SafeParcelable.Param(id = 2) int appId, @SafeParcelable.Param(id = 3) boolean removeAll) {
        this.appId = appId;
        this.removeAll = removeAll;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        int appId = this.appId;
        // 262146 = 4 × 65536 + 2, and below, 262147 = 4 × 65536 + 3. Each header gives a 4-byte
        // payload and then the field id.
        parcel.writeInt(262146);
        parcel.writeInt(appId);
        boolean removeAll = this.removeAll;
        parcel.writeInt(262147);
        // The boolean goes out as a full int, 1 or 0, which readBoolean on the reading side turns
        // back into true or false.
        parcel.writeInt(removeAll ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
