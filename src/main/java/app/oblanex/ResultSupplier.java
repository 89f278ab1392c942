/*
 * Single-method callback that produces an untyped result value on demand.
 */
package app.oblanex;

public interface ResultSupplier {
    Object get();
}
