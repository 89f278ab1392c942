/*
 * Values collection backed by a BackingHashTable: size, clear and iteration all go straight to the
 * table.
 */
package app.encoding;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesView extends AbstractCollection {
    public final BackingHashTable backingMap;

    public MapValuesView(BackingHashTable backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public final void clear() {
        this.backingMap.clear();
    }

    @Override
    public final Iterator iterator() {
        BackingHashTable table = this.backingMap;
        Map delegate = table.delegateOrNull();
        // Iterates the delegate map's values when the table has one, otherwise a TableElementsView
        // over the table.
        return delegate != null ? delegate.values().iterator() : new TableElementsView(table);
    }

    @Override
    public final int size() {
        return this.backingMap.size();
    }
}
