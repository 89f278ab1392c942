/*
 * Elements view over a BackingHashTable whose element at a given index is read from the table's
 * keys array.
 */
package app.encoding;

import java.util.Objects;

public final class ArrayElementsView extends ElementsView {
    public final BackingHashTable elements;

    public ArrayElementsView(BackingHashTable elements) {
        super(elements);
        this.elements = elements;
    }

    @Override
    public final Object elementAt(int index) {
        Object[] array = this.elements.keys;
        // A null keys array fails here with a NullPointerException; an index past the end throws
        // ArrayIndexOutOfBoundsException.
        Objects.requireNonNull(array);
        return array[index];
    }
}
