/*
 * Comparator that orders Item objects by their name field through LazyUtils.compare; any other
 * argument type fails the cast.
 */
package clipboard;

import java.util.Comparator;

import items.Item;

import app.lazy.LazyUtils;

public final class ItemComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        Item item = (Item) obj;
        Item item2 = (Item) obj2;
        String str = item.name;
        String str2 = item2.name;
        return LazyUtils.compare(str, str2);
    }
}
