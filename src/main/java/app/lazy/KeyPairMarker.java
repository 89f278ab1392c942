/*
 * Final marker class with no fields whose hashCode and equals are declared as final overrides.
 */
package app.lazy;

public final class KeyPairMarker {
    @Override public final int hashCode() { throw null; }
    @Override public final boolean equals(Object o) { throw null; }
}
