/*
 * Parcelable barcode result with final fields for raw and display text, a bounding box, corner
 * points, contours and two float offsets. writeToParcel writes the fields under tags 1 to 7.
 * BarcodeCreator reads the same tag numbers back in its switch and skips any other tag, so the
 * numbering on both sides must stay in step.
 */
package app.encoding;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class BarcodeParcel extends c9.a_2 {
    public static final Parcelable.Creator<BarcodeParcel> CREATOR = new BarcodeCreator();
    public final String rawValue;
    public final Rect boundingBox;
    public final List cornerPoints;
    public final String displayValue;
    public final List contours;
    public final float xOffset;
    public final float yOffset;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = u9.oa_2.P(dest, 20293);
        // Tags match BarcodeCreator's cases: 1 raw text, 2 box, 3 corner points, 4 display text, 5
        // contours, 6 and 7 the x and y offsets.
        u9.oa_2.K(dest, 1, this.rawValue);
        u9.oa_2.J(dest, 2, this.boundingBox, flags);
        u9.oa_2.N(dest, 3, this.cornerPoints);
        u9.oa_2.K(dest, 4, this.displayValue);
        u9.oa_2.N(dest, 5, this.contours);
        u9.oa_2.E(dest, 6, this.xOffset);
        u9.oa_2.E(dest, 7, this.yOffset);
        u9.oa_2.k0(dest, header);
    }

    /**
     * The parameter order differs from the tag order: the offsets come first, then the box, raw
     * text, display text, corner points and contours. BarcodeCreator calls the constructor in
     * exactly this order.
     */
    public BarcodeParcel(float xOffset, float yOffset, Rect boundingBox, String rawValue, String displayValue, ArrayList cornerPoints, ArrayList contours) {
        this.rawValue = rawValue;
        this.boundingBox = boundingBox;
        this.cornerPoints = cornerPoints;
        this.displayValue = displayValue;
        this.contours = contours;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }
}
