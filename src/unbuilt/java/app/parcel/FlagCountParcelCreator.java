/*
 * Rebuilds FlagCountParcel from a safe parcel, reading id 1 as enabled and id 2 as count until the
 * object's end. Unknown ids are skipped, and absent fields keep false and 0.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FlagCountParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The end position from the header check bounds the read loop to this object.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean enabled = false;
        // An omitted field leaves these defaults, for example count stays 0 if id 2 never appears.
        int count = 0;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the field id is the low 16 bits of the header
            char fieldId = (char)header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    // Unrecognised ids are stepped over rather than rejected, so extra fields do
                    // not break the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    // Field 2 is count here, the reverse of CountFlagParcelCreator, so a
                    // FlagCountParcel fed to that creator would swap meanings.
                    count = SafeParcelReader.readInt(parcel, header);
                }
            } else {
                enabled = SafeParcelReader.readBoolean(parcel, header);
            }
        }

        // Checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new FlagCountParcel(enabled, count);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FlagCountParcel[size];
    }
}
