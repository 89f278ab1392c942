/*
 * Deprecated holder for legacy listener interfaces. Each extends the current ConnectionCallbacks
 * or ConnectionFailedListener, so legacy implementations can be passed wherever the current types
 * are expected.
 */
package google.api;

import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

import java.util.Collections;
import java.util.WeakHashMap;

@Deprecated
public abstract class GmsClientCompat {
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Deprecated public interface LegacyConnectionCallbacks extends ConnectionCallbacks {}
    @Deprecated public interface LegacyConnectionFailedListener extends ConnectionFailedListener {}
}
