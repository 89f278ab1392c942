/*
 * Rebuilds PendingIntentParcel from a safe parcel, reading field 1 with PendingIntent.CREATOR and
 * skipping any other id. If field 1 never appears, the wrapper holds null.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PendingIntentParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end position stops the loop at this object's boundary.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent intent = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id, and only id 1 is kept.
            if ((char)header != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                // A repeated field 1 overwrites the earlier value, so the last one wins.
                intent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            }
        }

        // Checks that reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PendingIntentParcel(intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new PendingIntentParcel[size];
    }
}
