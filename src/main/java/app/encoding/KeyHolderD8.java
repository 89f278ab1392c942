/*
 * Final class that overrides equality and hashing and declares nothing else.
 */
package app.encoding;

public final class KeyHolderD8 {

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
