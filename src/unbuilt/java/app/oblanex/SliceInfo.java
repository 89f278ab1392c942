/*
 * Immutable record that pairs a slice's index and length with the location of its chunk.
 */
package app.oblanex;

public final class SliceInfo {
    public final SliceLocation chunkLocation;
    public final int sliceIndex;
    public final int sliceLength;

    public SliceInfo(int sliceIndex, int sliceLength, SliceLocation chunkLocation) {
        this.sliceIndex = sliceIndex;
        this.sliceLength = sliceLength;
        this.chunkLocation = chunkLocation;
    }
}
