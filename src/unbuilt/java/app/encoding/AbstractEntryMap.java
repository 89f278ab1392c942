/*
 * Map base class that builds its entry-set and values views on first request and caches them in
 * transient fields. Later calls return the same view objects.
 */
package app.encoding;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public abstract class AbstractEntryMap extends AbstractMap {
    public transient EntrySetView entrySetView;
    public transient ThemeOkListener valuesView;

    @Override
    public final Set entrySet() {
        EntrySetView view = this.entrySetView;
        if (view == null) {
            // Because of this cast, any subclass on which entrySet is called must be a ParcelUtil;
            // otherwise a ClassCastException is thrown.
            ParcelUtil map = (ParcelUtil) this;
            return this.entrySetView = new EntrySetView(map);
        }
        return view;
    }

    @Override
    public final Collection values() {
        ThemeOkListener values = this.valuesView;
        if (values == null) {
            values = new ThemeOkListener(this);
            this.valuesView = values;
        }
        return values;
    }
}
