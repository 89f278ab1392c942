package app.encoding;

import java.util.Objects;

/**
 * Elements view over a BackingHashTable whose element at a given index is read from the table's
 * table array.
 */
public final class TableElementsView extends ElementsView {
    public final BackingHashTable elements;

    public TableElementsView(BackingHashTable elements) {
        super(elements);
        this.elements = elements;
    }

    @Override
    public final Object elementAt(int index) {
        Object[] array = this.elements.table;
        // A null table array fails here with a NullPointerException; an index past the end throws
        // ArrayIndexOutOfBoundsException.
        Objects.requireNonNull(array);
        return array[index];
    }
}
