/*
 * Elements view over a BackingHashTable whose element at each index is a new MapEntryView bound to
 * that table and index.
 */
package app.encoding;

public final class IteratorView extends ElementsView {
    public final BackingHashTable elements;

    public IteratorView(BackingHashTable elements) {
        super(elements);
        this.elements = elements;
    }

    @Override
    public final Object elementAt(int index) {
        return new MapEntryView(this.elements, index);
    }
}
