// Stand-in for com.takusemba:spotlight (not served): one lit place of a spotlight run, with the
// overlay shown while it is current.
package com.takusemba.spotlight;

import android.view.View;

import com.takusemba.spotlight.shape.RoundedRectangle;
import com.takusemba.spotlight.shape.Shape;

public final class Target {
    public final View anchor;
    public final Shape shape;
    public final View overlay;
    public final OnTargetListener listener;

    Target(View anchor, Shape shape, View overlay, OnTargetListener listener) {
        this.anchor = anchor;
        this.shape = shape;
        this.overlay = overlay;
        this.listener = listener;
    }

    public static final class Builder {
        private View anchor;
        /**
         * The default shape is a 100 by 100 rectangle here, where the library defaults to a circle
         * of radius 100.
         */
        private Shape shape = new RoundedRectangle(100f, 100f);
        private View overlay;
        private OnTargetListener listener;

        public Builder setAnchor(View view) {
            this.anchor = view;
            return this;
        }

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setOverlay(View overlay) {
            this.overlay = overlay;
            return this;
        }

        public Builder setOnTargetListener(OnTargetListener listener) {
            this.listener = listener;
            return this;
        }

        public Target build() {
            return new Target(anchor, shape, overlay, listener);
        }
    }
}
