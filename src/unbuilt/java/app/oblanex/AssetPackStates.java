/*
 * Immutable snapshot of pack states keyed by pack name, together with the total download size.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackState;

import android.support.v4.media.ViewInflater;

import java.util.HashMap;
import java.util.Map;

public final class AssetPackStates extends AssetPackStatesBase {
    public final Map packStates;
    public final long totalBytes;

    public AssetPackStates(long totalBytes, HashMap packStates) {
        this.totalBytes = totalBytes;
        this.packStates = packStates;
    }

    @Override
    public final Map<String, AssetPackState> getPackStates() {
        return this.packStates;
    }

    @Override
    public final long getTotalBytes() {
        return this.totalBytes;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AssetPackStatesBase) {
            AssetPackStatesBase assetPackStatesBase = (AssetPackStatesBase) obj;
            // Equal to any AssetPackStatesBase with the same total and an equal map, read through
            // its getters.
            return this.totalBytes == assetPackStatesBase.getTotalBytes() && this.packStates.equals(assetPackStatesBase.getPackStates());
        }
        return false;
    }

    public final int hashCode() {
        long totalBytes = this.totalBytes;
        // The long total is folded into an int by XORing its high and low halves, then mixed with
        // the map hash using the multiplier 1000003.
        return ((((int) (totalBytes ^ (totalBytes >>> 32))) ^ 1000003) * 1000003) ^ this.packStates.hashCode();
    }

    public final String toString() {
        long totalBytes = this.totalBytes;
        String packStatesText = this.packStates.toString();
        // Capacity 61 is the 41 fixed characters plus up to 20 digits for the long total.
        StringBuilder sb = new StringBuilder(packStatesText.length() + 61);
        sb.append("AssetPackStates{totalBytes=");
        sb.append(totalBytes);
        sb.append(", packStates=");
        return ViewInflater.concat(sb, packStatesText, "}");
    }
}
