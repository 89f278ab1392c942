/*
 * Immutable parcelable record of eleven values, built on safeparcel.SafeParcelableBase.
 * writeToParcel opens an object header, writes each field under a numeric id from 2 to 12, then
 * closes the header. Android uses CREATOR to read instances back.
 */
package app.encoding;

import android.os.Parcel;
import android.os.Parcelable;

public final class TelemetryParcelable extends safeparcel.SafeParcelableBase {

    /**
     * Android's Parcelable mechanism looks up this static CREATOR field to rebuild instances from
     * a Parcel.
     */
    public static final Parcelable.Creator<TelemetryParcelable> CREATOR = new TelemetryParcelableCreator();

    public final int count;

    public final boolean enabled;

    public final SizeParcel extra;

    public final SizeParcel end;

    public final int level;

    public final String label;

    public final String tag;

    public final SizeParcel start;
    public final int priority;

    public final BarcodeOptionsParcel[] sections;

    public final float weight;

    public TelemetryParcelable(BarcodeOptionsParcel[] results,
                               SizeParcel width,
                               SizeParcel height,
                               SizeParcel wire,
                               String version,
                               float density,
                               String start,
                               int end,
                               boolean extra,
                               int count,
                               int updateThreshold) {
        // Values are stored by position, not by name: results→sections, width→start, height→end,
        // wire→extra, version→label, density→weight, start→tag, end→priority, extra→enabled,
        // count→level and updateThreshold→count.
        this.sections = results; this.start = width; this.end = height; this.extra = wire; this.label = version; this.weight = density; this.tag = start; this.priority = end; this.enabled = extra; this.level = count; this.count = updateThreshold;
    }

    /**
     * Writes the fields into the parcel.
     */
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The position n returned here must be passed to finishObjectHeader at the end; every
        // write in between lands inside this object.
        int n = support.CoroutineUtils.beginObjectHeader(out, 20293);
        // These ids mark each field in the parcel, so changing one changes the written layout.
        // flags is forwarded to the nested parcelable and array writes.
        support.CoroutineUtils.writeTypedArray(out, 2, this.sections, flags);
        support.CoroutineUtils.writeParcelable(out, 3, this.start, flags);
        support.CoroutineUtils.writeParcelable(out, 4, this.end, flags);
        support.CoroutineUtils.writeParcelable(out, 5, this.extra, flags);
        support.CoroutineUtils.writeString(out, 6, this.label);
        support.CoroutineUtils.writeFloat(out, 7, this.weight);
        support.CoroutineUtils.writeString(out, 8, this.tag);
        support.CoroutineUtils.writeInt(out, 9, this.priority);
        support.CoroutineUtils.writeBoolean(out, 10, this.enabled);
        support.CoroutineUtils.writeInt(out, 11, this.level);
        support.CoroutineUtils.writeInt(out, 12, this.count);
        support.CoroutineUtils.finishObjectHeader(out, n);
    }
}
