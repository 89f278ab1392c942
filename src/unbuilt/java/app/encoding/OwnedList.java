/*
 * A List-backed BaseCollection marked RandomAccess; all of its behavior comes from BaseCollection.
 */
package app.encoding;

import java.util.List;
import java.util.RandomAccess;

public final class OwnedList extends BaseCollection implements RandomAccess {
    public OwnedList(CollectionMultimap multimap, Object obj, List list, AncestorCollection ancestor) {
        super(multimap, obj, list, ancestor);
    }
}
