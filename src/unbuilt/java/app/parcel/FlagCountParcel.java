/*
 * Safe-parcel type with the same two values as CountFlagParcel but in the opposite field order:
 * boolean enabled is id 1 and int count is id 2. FlagCountParcelCreator reads it back with
 * matching ids.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import util.CoroutineUtils;

public final class FlagCountParcel extends AbstractSafeParcelable {

    /**
     * Android looks up this static CREATOR field when rebuilding the object from a parcel.
     */
    public static final Parcelable.Creator<FlagCountParcel> CREATOR = new FlagCountParcelCreator();
    public final int count;
    public final boolean enabled;

    public FlagCountParcel(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader and finishObjectHeader must bracket every field write, sharing the
        // returned value.
        int header = CoroutineUtils.beginObjectHeader(parcel, 20293);
        // enabled is field 1 here, whereas CountFlagParcel writes count as field 1.
        CoroutineUtils.writeBoolean(parcel, 1, this.enabled);
        CoroutineUtils.writeInt(parcel, 2, this.count);
        CoroutineUtils.finishObjectHeader(parcel, header);
    }
}
