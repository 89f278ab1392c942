/*
 * Stateless final class whose only declared members are final overrides of equals and hashCode.
 */
package app.encoding;

public final class PlaceholderQ9 {
    @Override
    public final boolean equals(Object o) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
