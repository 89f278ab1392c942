package google.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import safeparcel.ParcelReader;

/**
 * Creates {@link Scope} instances from parcels.
 */
public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int version = 0;
        String scopeUri = null;

        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char)header) {
                case '\u0001': version = ParcelReader.readInt(parcel, header); break;
                case '\u0002': scopeUri = ParcelReader.createString(parcel, header); break;
                default: ParcelReader.skipUnknownField(parcel, header);
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new Scope(scopeUri, version);
    }
    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
