/*
 * Wraps an Iterator and applies the abstract transform to each element returned by next. hasNext
 * and remove go straight to the wrapped iterator.
 */
package app.encoding;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {
    public final Iterator delegate;

    public TransformingIterator(Iterator delegate) {
        // getClass() throws NullPointerException for a null delegate, so the failure happens at
        // construction instead of on first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    public abstract Object transform(Object from);

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.transform(this.delegate.next());
    }

    @Override
    public final void remove() {
        this.delegate.remove();
    }
}
