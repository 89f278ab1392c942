/*
 * A LazyField whose equals, hashCode and toString delegate to the value obtained with a null
 * default. The iterator wraps every map entry whose value is a LazyMap in LazyMapEntry and passes
 * other entries through. That entry reads through getOrCreateValue and writes by replacing the
 * value and dropping the cached bytes.
 */
package protobuf.lite;

import java.util.Iterator;
import java.util.Map;

import protobuf.lite.o0_2;

public final class LazyMap extends LazyField {

    @Override
    public final boolean equals(Object obj) {
        return getOrCreateValue(null).equals(obj);
    }

    @Override
    public final int hashCode() {
        return getOrCreateValue(null).hashCode();
    }

    @Override
    public final String toString() {
        return getOrCreateValue(null).toString();
    }


    public static final class LazyMapEntry<K> implements Map.Entry<K, Object> {

        public Map.Entry<K, LazyMap> entry;

        public LazyMapEntry(Map.Entry entry) {
            this.entry = entry;
        }

        public LazyMapEntry() {
            throw null;
        }

        @Override
        public K getKey() {
            return entry.getKey();
        }

        @Override
        public Object getValue() {
            LazyMap field = entry.getValue();
            // An entry mapped to null reads as null rather than a value.
            if (field == null) {
                return null;
            }
            return field.getOrCreateValue(null);
        }

        @Override
        public Object setValue(Object value) {
            // Only o0_2 values are accepted. Any other value, including null, is rejected before
            // the field changes.
            if (!(value instanceof o0_2)) {
                throw new IllegalArgumentException(
                        "LazyField now only used for MessageSet, "
                                + "and the value of MessageSet must be an instance of MessageLite");
            }

            LazyMap lazyField = entry.getValue();
            o0_2 originalValue = lazyField.value;
            // Clearing lazyBytes makes the next getBytes recompute from the new value instead of
            // returning the old value's bytes.
            lazyField.lazyBytes = null;
            lazyField.value = (o0_2) value;
            // Returns the previous raw value, possibly null, without going through
            // getOrCreateValue.
            return originalValue;
        }
    }

    public static final class LazyEntryIterator<K> implements Iterator {

        public Iterator<Map.Entry<K, Object>> iterator;

        public LazyEntryIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        @Override
        public boolean hasNext() {
            return iterator.hasNext();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object next() {
            Map.Entry<K, Object> entry = iterator.next();
            // Only LazyMap values get the wrapper; every other entry is returned unwrapped.
            if (entry.getValue() instanceof LazyMap) {
                return new LazyMapEntry<K>(entry);
            }
            return entry;
        }

        @Override
        public void remove() {
            iterator.remove();
        }
    }
}
