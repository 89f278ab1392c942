/*
 * Read-only map holding a single key and its value in a caller-supplied array; get returns the
 * value only when the argument equals the stored key, and size reports 1 whatever the array holds.
 */
package app.lazy;

public final class SingleEntryMap extends ImmutableMapBase {
    // key at index 0, its value at index 1
    public final transient Object[] elements;

    public SingleEntryMap(Object[] objArr) {
        this.elements = objArr;
    }

    @Override
    public final Object get(Object obj) {
        Object[] objArr = this.elements;
        Object obj2 = null;
        // A null argument returns null without reading the array.
        if (obj != null) {
            Object obj3 = objArr[0];
            // A null stored key fails here with NullPointerException instead of simply not
            // matching.
            obj3.getClass();
            // The stored key's equals decides the match: with elements {"a", 5}, get("a") returns
            // 5 and get("b") returns null.
            if (obj3.equals(obj)) {
                obj2 = objArr[1];
                obj2.getClass();
            }
        }
        if (obj2 != null) {
            return obj2;
        }
        return null;
    }

    @Override
    public final int size() {
        return 1;
    }
}
