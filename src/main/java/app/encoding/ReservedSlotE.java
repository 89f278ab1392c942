/*
 * Empty final class with no fields, methods or declared constructors.
 */
package app.encoding;

public final class ReservedSlotE {
}
