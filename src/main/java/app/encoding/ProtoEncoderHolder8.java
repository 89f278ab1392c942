/*
 * Empty final class in app.encoding with no fields or methods.
 */
package app.encoding;

public final class ProtoEncoderHolder8 {}
