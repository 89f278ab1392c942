// Stand-in for com.takusemba:spotlight (not served): the outline a target is lit with.
package com.takusemba.spotlight.shape;

public interface Shape {
    float getWidth();

    float getHeight();
}
