/*
 * Rebuilds BooleanFlags from a length-bounded parcel of tagged fields, where fields 2, 3 and 4 are
 * booleans and any absent field stays false.
 */
package ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class BooleanFlagsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        boolean z = false;
        int readHeader = ParcelReader.readHeader(parcel);
        boolean z2 = false;
        boolean z3 = false;
        while (parcel.dataPosition() < readHeader) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the field header as the field id, while the
            // full header is still passed to the readers.
            switch ((char) readInt) {
                case 2:
                    z = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 3:
                    z3 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 4:
                    z2 = ParcelReader.readBoolean(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.finishRead(parcel, readHeader);
        // Arguments follow field order 2, 3, 4, even though the locals are named out of that
        // order.
        return new BooleanFlags(z, z3, z2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new BooleanFlags[i];
    }
}
