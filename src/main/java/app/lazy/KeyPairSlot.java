/*
 * Final class with no fields whose hashCode and equals are final overrides; RuleHandlerZ casts its
 * message to this type.
 */
package app.lazy;

public final class KeyPairSlot {
    @Override public final int hashCode() { throw null; }
    @Override public final boolean equals(Object o) { throw null; }
}
