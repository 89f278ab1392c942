package app.encoding;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class BarcodeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel source) {
        int end = c9.b_2.p(source);
        float xOffset = 0.0F;
        float yOffset = 0.0F;
        Rect boundingBox = null;
        String rawValue = null;
        String displayValue = null;
        ArrayList cornerPoints = null;
        ArrayList contours = null;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            switch ((char) header) {
                case '\u0001':
                    rawValue = c9.b_2.c(source, header);
                    continue;
                case '\u0002':
                    boundingBox = c9.b_2.b(source, header, Rect.CREATOR);
                    continue;
                case '\u0003':
                    cornerPoints = c9.b_2.f(source, header, Point.CREATOR);
                    continue;
                case '\u0004':
                    displayValue = c9.b_2.c(source, header);
                    continue;
                case '\u0005':
                    contours = c9.b_2.f(source, header, ContourParcel.CREATOR);
                    continue;
                case '\u0006':
                    xOffset = c9.b_2.i(source, header);
                    continue;
                case '\u0007':
                    yOffset = c9.b_2.i(source, header);
                    continue;
                default:
                    c9.b_2.o(source, header);
            }
        }
        c9.b_2.g(source, end);
        return new BarcodeParcel(xOffset, yOffset, boundingBox, rawValue, displayValue, cornerPoints, contours);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BarcodeParcel[size];
    }
}
