package google.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import common.ConnectionResult;

import safeparcel.ParcelReader;

/**
 * Creates {@link Status} instances from parcels.
 */
public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int statusCode = 0;
        String message = null;
        PendingIntent intent = null;
        ConnectionResult result = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch((char)header) {
                case '\u0001': statusCode = ParcelReader.readInt(parcel, header); break;
                case '\u0002': message = ParcelReader.createString(parcel, header); break;
                case '\u0003': intent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR); break;
                case '\u0004': result = ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR); break;
                case '\u03e8': version = ParcelReader.readInt(parcel, header); break;
                default: ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new Status(version, statusCode, message, intent, result);
    }
    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
