/*
 * Rebuilds a SizeParcel by reading field headers until the end position from readHeader and
 * dispatching on each header's id from 2 to 6. Absent fields default to 0 or 0.0f.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;
import app.safeparcel.ParcelReader;

public final class SizeParcelCreator implements Parcelable.Creator<SizeParcel> {
    @Override
    public final SizeParcel createFromParcel(Parcel parcel) {
        int i = 0;
        int end = ParcelReader.readHeader(parcel);
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        float f = 0.0f;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the id; for example, header
            // 0x00040006 selects case 6 and reads the float.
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
                    i4 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    f = ParcelReader.readFloat(parcel, readInt);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel carrying extra fields still decodes
                    // into the known five.
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new SizeParcel(i, i2, i3, i4, f);
    }

    @Override
    public final SizeParcel[] newArray(int i) {
        return new SizeParcel[i];
    }
}
