// Stand-in for com.takusemba:spotlight (not served): a rounded rectangle around the anchor.
package com.takusemba.spotlight.shape;

public class RoundedRectangle implements Shape {
    private final float height;
    private final float width;
    private final float radius;

    public RoundedRectangle(float height, float width, float radius) {
        this.height = height;
        this.width = width;
        this.radius = radius;
    }

    public RoundedRectangle(float height, float width) {
        this(height, width, 0f);
    }

    @Override
    public float getWidth() {
        return width;
    }

    @Override
    public float getHeight() {
        return height;
    }

    public float getRadius() {
        return radius;
    }
}
