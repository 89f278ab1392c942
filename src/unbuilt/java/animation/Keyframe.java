/*
 * Animation keyframe that pairs start and end values with a frame range inside a Composition, and
 * maps that range to progress between the composition's start and end frames. Both progress
 * getters compute once and cache the result, using Float.MIN_VALUE as the not-yet-computed marker.
 * Without a composition they return 0 and 1, and a null interpolator makes the keyframe a hold.
 */
package animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import composition.Composition;

public class Keyframe<T> {

    public final float startFrame;
    public Float endFrame;
    public final Composition composition;
    public final T startValue;
    public T endValue;
    public final Interpolator interpolator;

    public Keyframe(Composition composition, T startValue, T endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public final boolean isHold() {
        return interpolator == null;
    }

    /**
     * Static keyframe: one value for both ends, no composition or interpolator, and a frame range
     * from the smallest positive float to the largest float.
     */
    public Keyframe(T value) {
        this.startValue = value;
        this.endValue = value;
        this.composition = null;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    public PointF startValueCp = null;
    public PointF endValueCp = null;

    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }

        if (startProgress == Float.MIN_VALUE) {
            // Fraction of the composition at startFrame; for example, start 0, end 60 and
            // startFrame 30 give 0.5. If start and end are equal, the float division yields
            // infinity or NaN.
            startProgress = (startFrame - composition.compositionStart) / (composition.compositionEnd - composition.compositionStart);
        }
        return startProgress;
    }

    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }

        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                // A null endFrame runs the keyframe to the end of the composition.
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float frameProgress = endFrame - startFrame;
                // For example, frames 30 to 45 over a 0 to 60 composition give 0.5 + 15/60 = 0.75.
                float progressDuration = frameProgress /
                        (composition.compositionEnd - composition.compositionStart);
                endProgress = startProgress + progressDuration;
            }
        }
        return endProgress;
    }


    @Override
    public final String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
