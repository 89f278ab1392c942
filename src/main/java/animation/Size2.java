/*
 * Mutable pair of float width and height; the no-argument constructor gives 1 by 1.
 */
package animation;

public final class Size2 {

        public float width;
        public float height;

        public Size2(float dimension, float value) {
            this.width = dimension;
            this.height = value;
        }

        public Size2() {
            this(1f, 1f);
        }

        @Override
        public final String toString() {
            // Prints as, for example, 2.0x3.5.
            return this.width + "x" + this.height;
        }
}
