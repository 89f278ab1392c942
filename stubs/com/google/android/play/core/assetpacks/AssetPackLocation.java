// Stand-in for Play Asset Delivery's com.google.android.play.core.assetpacks.AssetPackLocation (not served).
package com.google.android.play.core.assetpacks;

public class AssetPackLocation {
    private final String path;

    AssetPackLocation(String path) {
        this.path = path;
    }

    public String path() { return path; }
    public String assetsPath() { return path + "/assets"; }
}
