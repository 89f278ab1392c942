/*
 * Final class whose equals and hashCode both always throw NullPointerException.
 */
package app.encoding;

public final class OpaqueKey {
    @Override
    public final boolean equals(Object other) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
