/*
 * Empty final class that declares no state and no behaviour of its own.
 */
package app.encoding;

public final class PlaceholderP9 {}
