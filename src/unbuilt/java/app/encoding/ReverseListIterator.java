/*
 * Walks an ImmutableListBase by index in both directions from a chosen start. The cursor sits
 * between elements: next reads the element at the cursor and then advances, while previous steps
 * back and then reads. The list size is captured once at construction, and every bounds check uses
 * that cached value.
 */
package app.encoding;

import java.util.NoSuchElementException;

import app.helpers.SharedHelpers;

public final class ReverseListIterator extends UnmodifiableListIterator {
    public int cursor;
    public final int size;
    public final ImmutableListBase list;

    public ReverseListIterator(ImmutableListBase list, int start) {
        int listSize = list.size();
        // The start position is checked against the size before any field is set.
        SharedHelpers.checkPositionIndex(start, listSize);
        this.size = listSize;
        this.cursor = start;
        this.list = list;
    }

    public final Object nextElement() {
        if (!hasNextInternal()) {
            throw new NoSuchElementException();
        }
        // Example: on a 3-element list started at 0, next returns element 0 and leaves the cursor
        // at 1. nextIndex is then 1 and previousIndex is 0.
        int index = this.cursor;
        this.cursor = index + 1;
        return this.list.get(index);
    }

    public final Object previousElement() {
        if (!hasPreviousInternal()) {
            throw new NoSuchElementException();
        }
        // Decrementing before reading means previous right after next returns the same element.
        // From cursor 2, previous reads index 1 and leaves the cursor at 1.
        int index = this.cursor - 1;
        this.cursor = index;
        return this.list.get(index);
    }

    public final boolean hasNextInternal() {
        // Compares against the size cached at construction, not the list's current size.
        return this.cursor < this.size;
    }

    public final boolean hasPreviousInternal() {
        // At cursor 0 there is no earlier element, so previousElement throws
        // NoSuchElementException.
        return this.cursor > 0;
    }

    @Override
    public final boolean hasNext() {
        return hasNextInternal();
    }

    @Override
    public final boolean hasPrevious() {
        return hasPreviousInternal();
    }

    @Override
    public final Object next() {
        return nextElement();
    }

    @Override
    public final int nextIndex() {
        return this.cursor;
    }

    @Override
    public final Object previous() {
        return previousElement();
    }

    @Override
    public final int previousIndex() {
        // Returns -1 at the start of the list.
        return this.cursor - 1;
    }
}
