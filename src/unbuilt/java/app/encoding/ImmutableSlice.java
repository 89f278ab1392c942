/*
 * List view of length items read from a shared array, which is held by reference without copying.
 */
package app.encoding;

import app.helpers.SharedHelpers;

public final class ImmutableSlice extends ImmutableListBase {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public ImmutableSlice(int offset, int length, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    // Entries sit in every second slot of the array, starting at the offset.
    @Override
    public final Object get(int index) {
        // index must lie in [0, length). With offset 1, index 2 reads slot 2 + 2 + 1 = 5.
        SharedHelpers.checkElementIndex(index, this.length);
        Object element = this.elements[index + index + this.offset];
        // A null slot throws NullPointerException here instead of returning null.
        element.getClass();
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
