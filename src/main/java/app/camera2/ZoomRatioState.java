/*
 * Holds fixed zoom bounds plus a current ratio and linear zoom, which init fills in for a ratio of
 * 1.0.
 */
package app.camera2;

public final class ZoomRatioState {

    public final float maxZoom;
    public final float minZoom;
    public float zoomRatio;
    public float linearZoom;

    public ZoomRatioState(float minZoom, float maxZoom) {
        this.minZoom = minZoom;
        this.maxZoom = maxZoom;
    }

    // Sets the zoom ratio to 1.0 and derives the matching linear zoom
    public final void init() {
        float linear = 1.0F;
        // Passes only when minZoom is at least 1 and maxZoom is at most 1; otherwise init throws
        // before changing either field.
        if (1.0F > this.minZoom || 1.0F < this.maxZoom) {
            String message = "Requested zoomRatio " + 1.0F + " is not within valid range [" + this.maxZoom + " , " + this.minZoom + "]";
            throw new IllegalArgumentException(message);
        }
        this.zoomRatio = 1.0f;

        if (this.minZoom != this.maxZoom) {
            if (1.0F != this.minZoom) {
                if (1.0F != this.maxZoom) {
                    float inverseMax = 1.0f / this.maxZoom;
                    // Example: minZoom 4 and maxZoom 0.5 give inverseMax 2 and (1-2)/(0.25-2),
                    // about 0.571.
                    linear = (1.0f - inverseMax) / ((1.0f / this.minZoom) - inverseMax);
                } else {
                    linear = 0.0f;
                }
            }
        } else {
            linear = 0.0f;
        }
        this.linearZoom = linear;
    }
}
