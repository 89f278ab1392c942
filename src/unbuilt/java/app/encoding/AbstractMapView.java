/*
 * Read-only Map base that serves its key, value and entry views from a PackedMap's packedEntries
 * and leaves only get to subclasses. Each view is built on first use and cached in a transient
 * field, so it is rebuilt after deserialization. Every view accessor casts this to PackedMap, so a
 * subclass that is not a PackedMap fails with ClassCastException on the first view call. All
 * mutators throw UnsupportedOperationException.
 */
package app.encoding;

import app.checks.Checks;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractMapView<K, V> implements Map<K, V>, Serializable {
    /**
     * Entry view shared by entrySet, hashCode and toString; null until one of them first runs.
     */
    public transient SettingsCancelListener entrySetView;
    public transient KeySetView keySetView;
    public transient ImmutableSlice valuesView;

    /**
     * Because get signals absence with null, a key mapped to null also yields the default v.
     */
    @Override
    public final V getOrDefault(Object obj, V v) {
        V obj2 = get(obj);
        return obj2 != null ? obj2 : v;
    }

    @Override
    public final boolean containsValue(Object obj) {
        // Shares the valuesView cache with values(), so whichever runs first builds the slice for
        // both.
        SetView immutableSlice = this.valuesView;
        if (immutableSlice == null) {
            PackedMap packedMap = (PackedMap) this;
            immutableSlice = this.valuesView = new ImmutableSlice(1, 1, packedMap.packedEntries);
        }
        return immutableSlice.contains(obj);
    }

    @Override
    public final Set<Entry<K, V>> entrySet() {
        SettingsCancelListener settingsCancelListener = this.entrySetView;
        if (settingsCancelListener == null) {
            PackedMap packedMap = (PackedMap) this;
            settingsCancelListener = this.entrySetView = new SettingsCancelListener(packedMap, packedMap.packedEntries, 1);
        }
        return settingsCancelListener;
    }

    @Override
    public final int hashCode() {
        // Sums entry hash codes, so the result does not depend on iteration order, as the Map
        // contract requires for equality with other maps.
        SettingsCancelListener settingsCancelListener = this.entrySetView;
        if (settingsCancelListener == null) {
            PackedMap packedMap = (PackedMap) this;
            settingsCancelListener = this.entrySetView = new SettingsCancelListener(packedMap, packedMap.packedEntries, 1);
        }
        Iterator it = settingsCancelListener.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }

    @Override
    public final Set<K> keySet() {
        // The key slice is wrapped in a KeySetView tied to the map, and the wrapper is what gets
        // cached and returned.
        KeySetView keySetView = this.keySetView;
        if (keySetView == null) {
            PackedMap packedMap = (PackedMap) this;
            ImmutableSlice immutableSlice = new ImmutableSlice(0, 1, packedMap.packedEntries);
            return this.keySetView = new KeySetView(packedMap, immutableSlice);
        }
        return keySetView;
    }

    @Override
    public final Collection<V> values() {
        ImmutableSlice immutableSlice = this.valuesView;
        if (immutableSlice == null) {
            PackedMap packedMap = (PackedMap) this;
            immutableSlice = this.valuesView = new ImmutableSlice(1, 1, packedMap.packedEntries);
        }
        return immutableSlice;
    }

    @Override
    public final boolean containsKey(Object obj) {
        // Presence is judged through get, so a key whose value is null is reported as absent.
        return get(obj) != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is delegated to the entry sets, so any Map holding the same entries compares
        // equal regardless of its class.
        if (obj instanceof Map) {
            return entrySet().equals(((Map) obj).entrySet());
        }
        return false;
    }

    @Override
    public abstract V get(Object obj);

    @Override
    public final boolean isEmpty() {
        return false;
    }

    /**
     * The map is read-only; this and the other mutators throw rather than change packedEntries.
     */
    @Override
    @Deprecated
    public final V put(K k, V v) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map<? extends K, ? extends V> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final V remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        boolean z = true;
        Checks.checkNonNegative("size", 1);
        // initial capacity sized for one entry
        StringBuilder stringBuilder = new StringBuilder((int) Math.min(1 * 8L, 1073741824L));
        stringBuilder.append('{');
        for (Map.Entry entry : (Iterable<Map.Entry>) (SettingsCancelListener) entrySet()) {
            // The flag z is true only before the first entry, so ", " is placed between entries
            // and never before the first.
            if (!z) {
                stringBuilder.append(", ");
            }
            z = false;
            stringBuilder.append(entry.getKey());
            stringBuilder.append('=');
            stringBuilder.append(entry.getValue());
        }
        return stringBuilder.append('}').toString();
    }

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
