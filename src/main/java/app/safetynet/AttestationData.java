package app.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Data holding the JWS result of a SafetyNet attestation.
 */
@SafeParcelable.Class(creator = "AttestationDataCreator")
@SafeParcelable.Reserved({1})
public final class AttestationData extends c.f.b.c.c.n.o.a_2 {
    // jwsResult uses field id 2 because id 1 is reserved. The creator keeps only id 2 and skips
    // the rest.
    public static final Parcelable.Creator<AttestationData> CREATOR = new AttestationDataCreator();
    @SafeParcelable.Field(getter = "getJwsResult", id = 2)
    public final String jwsResult;

    public AttestationData(@SafeParcelable.Param(id = 2) String jwsResult) {
        this.jwsResult = jwsResult;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = c.f.b.c.c.n.o.b_2.s1(parcel, 20293);
        // Field id 2 here must match the id AttestationDataCreator checks.
        c.f.b.c.c.n.o.b_2.I(parcel, 2, this.jwsResult, false);
        c.f.b.c.c.n.o.b_2.i2(parcel, headerStart);
    }
}
