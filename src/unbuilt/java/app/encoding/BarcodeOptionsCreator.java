/*
 * Rebuilds a BarcodeOptionsParcel from a parcel written as tagged fields. createFromParcel reads
 * fields up to the end offset taken from the header, routes each field by its id into a local, and
 * passes the locals to the constructor. The ids must match those written by
 * BarcodeOptionsParcel.writeToParcel.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class BarcodeOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        // Fields absent from the parcel keep these defaults: null, 0.0f and false.
        FormatParcel[] formats = null;
        SizeParcel firstPoint = null;
        SizeParcel secondPoint = null;
        String rawValue = null;
        String displayValue = null;
        float scale = 0.0f;
        boolean inverted = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header as the field id, while each reader
            // still receives the whole header.
            switch ((char) header) {
                case 2:
                    formats = ParcelReader.createTypedArray(parcel, header, FormatParcel.CREATOR);
                    break;
                case 3:
                    firstPoint = ParcelReader.createParcelable(parcel, header, SizeParcel.CREATOR);
                    break;
                case 4:
                    secondPoint = ParcelReader.createParcelable(parcel,
                            header, SizeParcel.CREATOR);
                    break;
                case 5:
                    rawValue = ParcelReader.createString(parcel, header);
                    break;
                case 6:
                    scale = ParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    displayValue = ParcelReader.createString(parcel, header);
                    break;
                case 8:
                    inverted = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel carrying extra
                    // fields still reads.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new BarcodeOptionsParcel(formats, firstPoint, secondPoint, rawValue, scale, displayValue, inverted);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BarcodeOptionsParcel[size];
    }
}
