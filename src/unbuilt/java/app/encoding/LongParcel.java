/*
 * Immutable Parcelable holding four ints and a long, written as a header-framed object under field
 * ids 1 to 5. LongParcelCreator reads the object back by the same ids.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import app.safeparcel.ParcelableBase;
import app.support.CoroutineUtils;

public final class LongParcel extends ParcelableBase {
    public static final Parcelable.Creator<LongParcel> CREATOR = new LongParcelCreator();
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;
    public final long longValue;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by beginObjectHeader must reach finishObjectHeader after the last
        // field, because the writes between the two calls make up the object.
        int beginObjectHeader = CoroutineUtils.beginObjectHeader(parcel, 20293);
        // These ids must match the case labels in LongParcelCreator, because changing one side
        // alone makes values land in the wrong fields.
        CoroutineUtils.writeInt(parcel, 1, this.firstValue);
        CoroutineUtils.writeInt(parcel, 2, this.secondValue);
        CoroutineUtils.writeInt(parcel, 3, this.thirdValue);
        CoroutineUtils.writeInt(parcel, 4, this.fourthValue);
        CoroutineUtils.writeLong(parcel, 5, this.longValue);
        CoroutineUtils.finishObjectHeader(parcel, beginObjectHeader);
    }

    public LongParcel(int firstValue, int secondValue, int thirdValue, int fourthValue, long longValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.longValue = longValue;
    }
}
