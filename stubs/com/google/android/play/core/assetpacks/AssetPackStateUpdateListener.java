// Stand-in for Play Asset Delivery's com.google.android.play.core.assetpacks.AssetPackStateUpdateListener (not served).
package com.google.android.play.core.assetpacks;

public interface AssetPackStateUpdateListener {
    void onStateUpdate(AssetPackState state);
}
