/*
 * Map contract with a membership test taking a key and a Long value, a raw Map view and a raw key
 * set.
 */
package app.encoding;

import java.util.Map;
import java.util.Set;

public interface MapView {
    boolean containsKey(Object key, Long value);

    Map asMap();

    Set keySet();
}
