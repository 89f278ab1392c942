/*
 * Serializable key-value pair fixed at construction. setValue always throws
 * UnsupportedOperationException, and the value, taken in as a BaseCollection, is returned as a
 * plain Object.
 */
package app.encoding;

import java.io.Serializable;

public final class ImmutableEntry extends BaseMapEntry implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, BaseCollection value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException();
    }
}
