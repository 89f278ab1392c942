/*
 * Rebuilds a ParcelValueG2 from a header-framed parcel by reading fields until the end position
 * and dispatching on each field id from 2 to 6. Missing fields stay 0, and unknown ids are
 * skipped.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import app.safeparcel.ParcelReader;

public final class ParcelCreatorG2 implements Parcelable.Creator<ParcelValueG2> {
    @Override
    public final ParcelValueG2 createFromParcel(Parcel parcel) {
        int i = 0;
        int end = ParcelReader.readHeader(parcel);
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        long j = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The ids do not map to constructor slots in order: ids 2, 3 and 4 fill the first
            // three ints, id 6 fills the fourth int, and id 5 is the long passed last.
            switch ((char) readInt) {
                case 2:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    i3 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    j = ParcelReader.readLong(parcel, readInt);
                    break;
                case 6:
                    i4 = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        // Runs only after the loop has reached end, using the same end position that readHeader
        // returned.
        ParcelReader.checkEnd(parcel, end);
        return new ParcelValueG2(i, i2, i3, i4, j);
    }

    @Override
    public final ParcelValueG2[] newArray(int i) {
        return new ParcelValueG2[i];
    }
}
