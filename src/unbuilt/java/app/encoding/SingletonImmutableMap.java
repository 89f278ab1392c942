/*
 * Map of one entry read from the first two array slots, with size fixed at 1.
 */
package app.encoding;

public final class SingletonImmutableMap extends AbstractMapView {
    public final transient Object[] keyValuePairs;

    public SingletonImmutableMap(Object[] keyValuePairs) {
        this.keyValuePairs = keyValuePairs;
    }

    @Override
    public final Object get(Object key) {
        Object[] pairs = this.keyValuePairs;
        Object value;
        // A null key never matches and returns null. Otherwise only slot 0 is compared, so any
        // later pairs are ignored. A null stored key, or a null value on a match, throws
        // NullPointerException.
        if (key == null) {
            value = null;
        } else {
            Object storedKey = pairs[0];
            storedKey.getClass();
            if (storedKey.equals(key)) {
                value = pairs[1];
                value.getClass();
            } else {
                value = null;
            }
        }
        if (value == null) {
            return null;
        }
        return value;
    }

    @Override
    public final int size() {
        return 1;
    }
}
