/*
 * Safe-parcel type carrying an int count and a boolean flag, written as field 1 and field 2.
 * CountFlagParcelCreator reads it back using the same ids.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import util.CoroutineUtils;

public final class CountFlagParcel extends AbstractSafeParcelable {

    /**
     * Android looks up this static CREATOR field when rebuilding the object from a parcel.
     */
    public static final Parcelable.Creator<CountFlagParcel> CREATOR = new CountFlagParcelCreator();

    public final int count;
    public final boolean enabled;

    public CountFlagParcel(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value from beginObjectHeader is handed to finishObjectHeader, so both calls must
        // bracket every field write.
        int header = CoroutineUtils.beginObjectHeader(parcel, 20293);
        CoroutineUtils.writeInt(parcel, 1, this.count);
        // Field ids must match the creator: id 1 is read as count and id 2 as enabled.
        CoroutineUtils.writeBoolean(parcel, 2, this.enabled);
        CoroutineUtils.finishObjectHeader(parcel, header);
    }

}
