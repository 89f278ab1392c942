/*
 * Adapts a ListIterator so that elements read in either direction pass through the subclass's
 * transform, while index queries go straight to the wrapped iterator. Calling add or set throws
 * UnsupportedOperationException, but the inherited remove still reaches the source.
 */
package app.encoding;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator extends TransformingIterator implements ListIterator {
    public ReadOnlyListIterator(ListIterator delegate) {
        super(delegate);
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasPrevious() {
        // The cast holds because the constructor accepts only a ListIterator, which is stored as
        // the inherited delegate.
        return ((ListIterator) this.delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        return ((ListIterator) this.delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        return transform(((ListIterator) this.delegate).previous());
    }

    @Override
    public final int previousIndex() {
        return ((ListIterator) this.delegate).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
