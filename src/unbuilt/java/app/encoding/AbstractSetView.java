/*
 * Set base supplying equals and hashCode per the Set contract: two sets are equal when their sizes
 * match and this contains all of the other's elements, and the hash is the sum of element hashes
 * with null counted as 0.
 */
package app.encoding;

import java.util.Set;

public abstract class AbstractSetView extends AbstractSetBase implements Set {
    public transient SetView cachedHashView;

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj != this) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                try {
                    if (size() != set.size() || !containsAll(set)) {
                        z = false;
                    }
                } catch (NullPointerException | ClassCastException unused) {
                    z = false;
                }
                return z;
            }
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        for (Object next : this) {
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }
}
