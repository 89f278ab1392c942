/*
 * Rebuilds a LongParcel by reading field headers until the end position from readHeader and
 * dispatching on each header's id. Fields absent from the parcel stay 0, and their order in the
 * stream does not matter.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import app.safeparcel.ParcelReader;

public final class LongParcelCreator implements Parcelable.Creator<LongParcel> {
    @Override
    public final LongParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        long j = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the id; for example, header
            // 0x00040003 selects case 3.
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    i3 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    i4 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    j = ParcelReader.readLong(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel carrying extra fields still decodes
                    // into the known five.
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // The constructor order matches the ids: ids 1 to 4 become the four ints and id 5 becomes
        // the long.
        return new LongParcel(i, i2, i3, i4, j);
    }

    @Override
    public final LongParcel[] newArray(int i) {
        return new LongParcel[i];
    }
}
