/*
 * Rebuilds CountFlagParcel from a safe parcel by reading tagged fields up to the object's end. Ids
 * 1 and 2 are read as count and enabled. Other ids are skipped, and a missing field keeps its
 * default.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CountFlagParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position bounds the loop, so nothing past this object is read.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int count = 0;
        // Defaults of 0 and false remain if the stream lacks fields 1 or 2.
        boolean enabled = false;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id is the low 16 bits of the header
            char fieldId = (char)header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Skipping unknown ids lets data from a writer with extra fields still be
                    // read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    enabled = SafeParcelReader.readBoolean(parcel, header);
                }
            } else {
                // Field 1 is count here, the reverse of FlagCountParcel, so the two creators are
                // not interchangeable.
                count = SafeParcelReader.readInt(parcel, header);
            }
        }

        // Checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CountFlagParcel(count, enabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CountFlagParcel[size];
    }
}
