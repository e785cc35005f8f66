/*
 * Carries a single token string across a Parcel as SafeParcel field 2, with field 1 reserved.
 * RecaptchaResultDataCreator reads the same layout back.
 */
package app.safetynet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Data holding the token result from reCAPTCHA.
 */

@SafeParcelable.Class(creator = "RecaptchaResultDataCreator")
@SafeParcelable.Reserved({1})
public final class RecaptchaResultData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RecaptchaResultData> CREATOR = new RecaptchaResultDataCreator();
    @SafeParcelable.Field(getter = "getTokenResult", id = 2)
    public final String tokenResult;

    public RecaptchaResultData(@SafeParcelable.Param(id = 2) String tokenResult) {
        this.tokenResult = tokenResult;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader leaves a placeholder and returns its position. finishObjectHeader must
        // receive that position so it can fill in the object's total size once the fields are
        // written.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.tokenResult, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
