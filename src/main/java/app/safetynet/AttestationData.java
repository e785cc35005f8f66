/*
 * Carries one string, the JWS attestation result, across a Parcel in SafeParcel form.
 * writeToParcel writes an object header, then field 2, then patches the header, and
 * AttestationDataCreator reads the same layout back. Field id 1 is reserved and is never written.
 */
package app.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Data holding the JWS result of a SafetyNet attestation.
 */
@SafeParcelable.Class(creator = "AttestationDataCreator")
@SafeParcelable.Reserved({1})
public final class AttestationData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AttestationData> CREATOR = new AttestationDataCreator();
    @SafeParcelable.Field(getter = "getJwsResult", id = 2)
    public final String jwsResult;

    public AttestationData(@SafeParcelable.Param(id = 2) String jwsResult) {
        this.jwsResult = jwsResult;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null result is left out of the parcel, so the creator keeps its
        // null default.
        SafeParcelWriter.writeString(parcel, 2, this.jwsResult, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
