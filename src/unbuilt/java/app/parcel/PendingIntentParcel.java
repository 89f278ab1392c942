/*
 * Safe-parcel wrapper around one PendingIntent, written as field 1. PendingIntentParcelCreator
 * reads that field back into a new wrapper.
 */
package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import util.CoroutineUtils;

public final class PendingIntentParcel extends AbstractSafeParcelable {

    /**
     * Android looks up this static CREATOR field when rebuilding the object from a parcel.
     */
    public static final Parcelable.Creator<PendingIntentParcel> CREATOR = new PendingIntentParcelCreator();
    public final PendingIntent pendingIntent;


    public PendingIntentParcel(PendingIntent pendingIntent) {
        super();
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader and finishObjectHeader must bracket the field write, sharing the
        // returned value.
        int header = CoroutineUtils.beginObjectHeader(parcel, 20293);
        // The caller's write flags are passed on so the PendingIntent is written under the same
        // flags.
        CoroutineUtils.writeParcelable(parcel, 1, this.pendingIntent, flags);
        CoroutineUtils.finishObjectHeader(parcel, header);
    }
}
