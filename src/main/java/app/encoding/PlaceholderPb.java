/*
 * Empty marker interface; CompositeDetector passes objects of this type on to each listener's
 * onResult.
 */
package app.encoding;

public interface PlaceholderPb {}
