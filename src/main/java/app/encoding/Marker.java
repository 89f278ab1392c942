/*
 * Annotation type with no members, so applying it carries no values.
 */
package app.encoding;

public @interface Marker {
}
