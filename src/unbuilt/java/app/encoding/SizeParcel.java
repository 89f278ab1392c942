/*
 * Immutable Parcelable holding four ints and a float, written as a header-framed object under
 * field ids 2 to 6. SizeParcelCreator reads the object back by the same ids.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import app.safeparcel.ParcelableBase;
import app.support.CoroutineUtils;

public final class SizeParcel extends ParcelableBase {
    public static final Parcelable.Creator<SizeParcel> CREATOR = new SizeParcelCreator();
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final int fourthValue;
    public final float floatValue;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned by beginObjectHeader must be handed to finishObjectHeader after the
        // last write, because the fields in between form the object.
        int beginObjectHeader = CoroutineUtils.beginObjectHeader(parcel, 20293);
        // The ids start at 2, and SizeParcelCreator's cases use the same numbers; changing one
        // side alone misplaces values.
        CoroutineUtils.writeInt(parcel, 2, this.firstValue);
        CoroutineUtils.writeInt(parcel, 3, this.secondValue);
        CoroutineUtils.writeInt(parcel, 4, this.thirdValue);
        CoroutineUtils.writeInt(parcel, 5, this.fourthValue);
        CoroutineUtils.writeFloat(parcel, 6, this.floatValue);
        CoroutineUtils.finishObjectHeader(parcel, beginObjectHeader);
    }

    public SizeParcel(int firstValue, int secondValue, int thirdValue, int fourthValue, float floatValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.floatValue = floatValue;
    }
}
