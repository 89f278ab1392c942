/*
 * Result callback that forwards each event, in list order, to every callback in a list that the
 * constructor fills.
 */
package app.encoding;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeDetector implements ResultCallback {
    public final ArrayList listeners = new ArrayList<>();

    public CompositeDetector(Context context, ConfigBase config) {
        super();
        // A BarcodeDetector is added only when the config is enabled; otherwise the list stays
        // empty and onResult does nothing.
        if (config.isEnabled()) {
            listeners.add(new BarcodeDetector(context, config));
        }
    }

    @Override
    public final void onResult(PlaceholderPb event) {
        Iterator iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            ((ResultCallback) iterator.next()).onResult(event);
        }
    }
}
