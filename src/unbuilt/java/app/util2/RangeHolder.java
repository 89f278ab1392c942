/*
 * Copies the Range from the RangeConfig returned by extrasHolder.f, storing null when that returns
 * null.
 */
package app.util2;

import android.util.Range;

import ranges.RangeConfig;

import holders.ExtrasHolder;

public final class RangeHolder {
    public final Range<Integer> range;

    public RangeHolder(ExtrasHolder extrasHolder) {
        RangeConfig metadata = extrasHolder.f(RangeConfig.class);
        this.range = metadata == null ? null : metadata.range;
    }
}
