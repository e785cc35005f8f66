/*
 * Holds a metadata string, a DataHolder, a file descriptor, an update time and raw state bytes as
 * SafeParcel fields 2 to 6. Its fields are mutable, and the no-argument constructor leaves every
 * reference null and the time at 0. Writing is delegated to
 * SafeBrowsingDataCreator.writeSafeBrowsingData, so the write layout and the reader live in one
 * class.
 */
package app.safetynet;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * Data used in safe browsing.
 */
@SafeParcelable.Class(creator = "SafeBrowsingDataCreator")
@SafeParcelable.Reserved({1})
public class SafeBrowsingData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SafeBrowsingData> CREATOR = new SafeBrowsingDataCreator();
    @SafeParcelable.Field(getter = "getMetadata", id = 2)
    public String metadata;
    @SafeParcelable.Field(getter = "getBlacklistsDataHolder", id = 3)
    public DataHolder blacklistsDataHolder;
    @SafeParcelable.Field(getter = "getFileDescriptor", id = 4)
    public ParcelFileDescriptor fileDescriptor;
    @SafeParcelable.Field(getter = "getLastUpdateTimeMs", id = 5)
    public long lastUpdateTimeMs;
    @SafeParcelable.Field(getter = "getState", id = 6)
    public byte[] state;

    public SafeBrowsingData(@SafeParcelable.Param(id = 2) String metadata, @SafeParcelable.Param(id = 3) DataHolder blacklistsDataHolder, @SafeParcelable.Param(id = 4) ParcelFileDescriptor fileDescriptor, @SafeParcelable.Param(id = 5) long lastUpdateTimeMs, @SafeParcelable.Param(id = 6) byte[] state) {
        this.metadata = metadata;
        this.blacklistsDataHolder = blacklistsDataHolder;
        this.fileDescriptor = fileDescriptor;
        this.lastUpdateTimeMs = lastUpdateTimeMs;
        this.state = state;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelFileDescriptor parcelFileDescriptor = fileDescriptor;
        // The writer reads the fields straight from this object, so the descriptor must still be
        // set when this call runs. Clearing it afterwards means a later write of the same object
        // sends no descriptor, and a reader keeps its null default for field 4.
        SafeBrowsingDataCreator.writeSafeBrowsingData(this, parcel, flags);
        // The file descriptor is written only once
        this.fileDescriptor = null;
    }

    public SafeBrowsingData() {
        metadata = null;
        blacklistsDataHolder = null;
        fileDescriptor = null;
        lastUpdateTimeMs = 0;
        state = null;
    }
}
