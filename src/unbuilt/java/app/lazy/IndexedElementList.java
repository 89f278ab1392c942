/*
 * Read-only list over an array, a start offset and an item count, all kept exactly as passed to
 * the constructor; get turns a list index into an array slot and size returns the stored count.
 */
package app.lazy;

import util.CoroutineUtils;

public final class IndexedElementList extends ImmutableListBase {
    public final transient Object[] elements;
    public final transient int length;
    public final transient int offset;

    public IndexedElementList(int offset, int length, Object[] elements) {
        this.elements = elements;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int i) {
        CoroutineUtils.checkElementIndex(i, this.length);
        // elements sit in every second slot, starting at offset
        Object obj = this.elements[i + i + this.offset];
        // Dereferencing the element makes a null slot fail with NullPointerException rather than
        // be returned.
        obj.getClass();
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
