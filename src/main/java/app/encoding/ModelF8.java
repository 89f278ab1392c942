/*
 * Empty final class with no fields or methods of its own.
 */
package app.encoding;

public final class ModelF8 {
}
