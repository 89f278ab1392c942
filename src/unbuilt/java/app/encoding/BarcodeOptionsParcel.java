/*
 * Immutable holder for barcode options that serializes itself as tagged fields with ids 2 to 8,
 * which BarcodeOptionsCreator reads back.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

import app.output.ParcelWriter;
import app.parcel.ParcelableBase;

public final class BarcodeOptionsParcel extends ParcelableBase {
    /**
     * Parcelable expects this static CREATOR; it rebuilds instances from the field ids written
     * below.
     */
    public static final Parcelable.Creator<BarcodeOptionsParcel> CREATOR = new BarcodeOptionsCreator();
    public final FormatParcel[] formats;
    public final SizeParcel firstPoint;
    public final SizeParcel secondPoint;
    public final String rawValue;
    public final float scale;
    public final String displayValue;
    public final boolean inverted;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must be handed to finishObjectHeader after the last field is
        // written.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Changing an id here without the matching case in BarcodeOptionsCreator makes that field
        // read back as its default or into another field.
        ParcelWriter.writeTypedArray(parcel, 2, this.formats, flags);
        ParcelWriter.writeParcelable(parcel, 3, this.firstPoint, flags);
        ParcelWriter.writeParcelable(parcel, 4, this.secondPoint, flags);
        ParcelWriter.writeString(parcel, 5, this.rawValue);
        ParcelWriter.writeFloat(parcel, 6, this.scale);
        ParcelWriter.writeString(parcel, 7, this.displayValue);
        ParcelWriter.writeBoolean(parcel, 8, this.inverted);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }

    public BarcodeOptionsParcel(FormatParcel[] formats, SizeParcel firstPoint,
            SizeParcel secondPoint, String rawValue, float scale, String displayValue, boolean inverted) {
        // The formats array is stored by reference, so later changes to the caller's array show
        // through.
        this.formats = formats;
        this.firstPoint = firstPoint;
        this.secondPoint = secondPoint;
        this.rawValue = rawValue;
        this.scale = scale;
        this.displayValue = displayValue;
        this.inverted = inverted;
    }
}
