// Stand-in for Play Asset Delivery's com.google.android.play.core.assetpacks.AssetPackState (not served).
package com.google.android.play.core.assetpacks;

public class AssetPackState {
    private final String name;
    private final int status;
    private final long bytes;

    AssetPackState(String name, int status, long bytes) {
        this.name = name;
        this.status = status;
        this.bytes = bytes;
    }

    public String name() { return name; }
    public int status() { return status; }
    public int errorCode() { return 0; }
    public long bytesDownloaded() { return bytes; }
    public long totalBytesToDownload() { return bytes; }
}
