/*
 * Presents the entries of a multimap's map view as a set. Membership is checked against the
 * backing submap's entry set, and iteration is handed to EntrySetIterator. Removing an entry drops
 * every value stored under its key and lowers the multimap's running total size by that many
 * values.
 */
package app.encoding;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSetView {
    public final MultimapAsMap backing;

    public EntrySetView(MultimapAsMap backing) {
        this.backing = backing;
    }

    @Override
    public final boolean contains(Object obj) {
        Collection collection = this.backing.submap.entrySet();
        // getClass() throws NullPointerException if the entry set is null; that failure happens
        // here and not inside the guarded lookup below.
        collection.getClass();
        boolean found = false;
        // A ClassCastException or NullPointerException from the entry set counts as "not present",
        // so wrong-typed or null arguments return false instead of throwing.
        try {
            found = collection.contains(obj);
        }
        catch (ClassCastException | NullPointerException ignore) {
        }
        return found;
    }

    @Override
    public final Iterator iterator() {
        return new EntrySetIterator(this.backing);
    }

    @Override
    public final boolean remove(Object obj) {
        // An entry the view doesn't report as present is left alone, and the multimap is not
        // touched.
        if (!this.contains(obj)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        entry.getClass();
        MapBasedMultimap multimap = this.backing.multimap;
        // The whole key is removed, not just the matching value. For example, removing the entry
        // for key k drops every value under k.
        Object key = entry.getKey();
        Map map = multimap.map;
        map.getClass();
        Object removed = null;
        try {
            removed = map.remove(key);
        }
        catch (ClassCastException | NullPointerException ignore) {
        }
        Collection collection = (Collection) removed;
        if (collection != null) {
            // keep the multimap's total size in step with the dropped values
            int size = collection.size();
            collection.clear();
            multimap.totalSize -= size;
        }
        // Returns true even when map.remove yielded null, because contains already reported the
        // entry present.
        return true;
    }
}
