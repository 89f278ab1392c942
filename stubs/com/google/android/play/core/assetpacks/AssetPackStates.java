// Stand-in for Play Asset Delivery's com.google.android.play.core.assetpacks.AssetPackStates (not served).
package com.google.android.play.core.assetpacks;

import java.util.Map;

public class AssetPackStates {
    private final Map<String, AssetPackState> states;

    AssetPackStates(Map<String, AssetPackState> states) {
        this.states = states;
    }

    public Map<String, AssetPackState> packStates() { return states; }

    public long totalBytes() {
        long total = 0;
        for (AssetPackState state : states.values()) total += state.totalBytesToDownload();
        return total;
    }
}
