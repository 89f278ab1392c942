/*
 * Live Map.Entry for one key of a BackingHashTable. The key is fixed at construction and its slot
 * index is cached. Each read or write goes to the table's delegate map when one exists; otherwise
 * it revalidates the cached index through refreshIndex before touching the table's value array.
 */
package app.encoding;

import app.helpers.SharedHelpers;

import java.util.Map;

public final class MapEntryView extends BaseMapEntry {
    public final Object key;
    /**
     * Cached slot of the key in the table's arrays, or -1 once the key is no longer found.
     */
    public int index;
    public final BackingHashTable backingMap;

    public MapEntryView(BackingHashTable backingMap, int index) {
        this.backingMap = backingMap;
        Object[] keys = backingMap.keyArray;
        keys.getClass();
        this.key = keys[index];
        this.index = index;
    }

    // Looks the key up again when the stored index may no longer point at it.
    public final void refreshIndex() {
        int current = this.index;
        // A stale index past the current size, such as 3 after the table shrinks to 2 entries,
        // forces a fresh lookup.
        if (current == -1 || current >= this.backingMap.size()) {
            this.index = this.backingMap.indexOf(this.key);
            return;
        }
        if (SharedHelpers.equalsNullable(this.key, this.backingMap.keyArray[this.index])) {
            return;
        }
        this.index = this.backingMap.indexOf(this.key);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map delegate = this.backingMap.delegateOrNull();
        if (delegate != null) {
            return delegate.get(this.key);
        }
        refreshIndex();
        int current = this.index;
        // A missing key and a stored null value both yield null.
        if (current == -1) {
            return null;
        }
        Object[] values = this.backingMap.valueArray;
        values.getClass();
        return values[current];
    }

    @Override
    public final Object setValue(Object value) {
        Map delegate = this.backingMap.delegateOrNull();
        if (delegate != null) {
            return delegate.put(this.key, value);
        }
        refreshIndex();
        // If the key was removed, setting a value re-inserts it and reports no previous value.
        if (this.index == -1) {
            this.backingMap.put(this.key, value);
            return null;
        }
        Object[] values = this.backingMap.valueArray;
        values.getClass();
        Object previous = values[this.index];
        BackingHashTable table = this.backingMap;
        int current = this.index;
        Object[] tableValues = table.valueArray;
        tableValues.getClass();
        tableValues[current] = value;
        return previous;
    }
}
