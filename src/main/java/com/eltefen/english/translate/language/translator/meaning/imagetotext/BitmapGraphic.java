/*
 * Wraps one bitmap as an overlay graphic that fills the overlay's whole canvas each time the
 * overlay draws.
 */
package com.eltefen.english.translate.language.translator.meaning.imagetotext;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * Draws a bitmap stretched over the whole overlay.
 */
public final class BitmapGraphic extends GraphicOverlay.Graphic {
    private final Bitmap bitmap;

    public BitmapGraphic(Bitmap bitmap, GraphicOverlay overlay) {
        super(overlay);
        this.bitmap = bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        // A null source takes the whole bitmap, and width and height are scaled separately, so its
        // proportions can change.
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
    }
}
