/*
 * Key-set view over a multimap's backing map from keys to collections. Iteration walks the map's
 * entries through KeyIterator, and every removal goes through the map. Removals subtract the
 * removed values from the owner's totalSize so that count stays in step.
 */
package app.encoding;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class OwnedKeySet extends AbstractKeyedMap {
    public final CollectionMultimap owner;

    public OwnedKeySet(CollectionMultimap owner, Map map) {
        super(map);
        this.owner = owner;
    }

    @Override
    public final void clear() {
        // Clearing removes one key at a time through the iterator, so each removal takes
        // KeyIterator's remove path instead of bypassing it.
        Iterator it = iterator();
        while (it.hasNext()) {
            it.next();
            it.remove();
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || this.map.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.map.entrySet().iterator();
        return new KeyIterator(this, it);
    }

    @Override
    public final boolean remove(Object obj) {
        // The detached collection is emptied and its size is taken off totalSize; for example, a
        // key holding 3 values lowers totalSize by 3 and returns true.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return false;
        }
        int size = collection.size();
        collection.clear();
        CollectionMultimap multimap = this.owner;
        multimap.totalSize -= size;
        // A key mapped to an empty collection is still removed, but the call reports false.
        if (size <= 0) {
            return false;
        }
        return true;
    }
}
