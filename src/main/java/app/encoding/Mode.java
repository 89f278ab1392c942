/*
 * Three-constant enum; this package's converters pass DEFAULT to ThresholdAnnotation.
 */
package app.encoding;

public enum Mode {
    DEFAULT,
    SIGNED,
    FIXED
}
