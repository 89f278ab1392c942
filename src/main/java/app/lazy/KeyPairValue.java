/*
 * Final class with no fields whose hashCode and equals are final overrides; RuleHandlerZero casts
 * its message to this type.
 */
package app.lazy;

public final class KeyPairValue {
    @Override public final int hashCode() { throw null; }
    @Override public final boolean equals(Object o) { throw null; }
}
