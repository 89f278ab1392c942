/*
 * Holds an ordered list of graphics and draws them all on each onDraw, so later entries paint over
 * earlier ones. Drawing takes the same lock that callers hold while they change the list, so a
 * frame never sees the list in the middle of a change.
 */
package com.eltefen.english.translate.language.translator.meaning.imagetotext;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A view drawn over the image: it draws its graphics (e.g. the recognised bitmap) in order.
 * Callers change graphics while holding lock and then call postInvalidate.
 */
public class GraphicOverlay extends View {
    public final Object lock = new Object();
    public final List<Graphic> graphics = new ArrayList<>();

    /** One item drawn on the overlay. */
    public abstract static class Graphic {
        public final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The lock is held for the whole loop, so a writer waits until this frame has drawn every
        // graphic.
        synchronized (lock) {
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
