/*
 * Turns one child's value of a Firebase snapshot into text with String.valueOf, so numbers and
 * booleans come back in their toString form.
 */
package app.util;

import com.google.firebase.database.DataSnapshot;

/**
 * Reads one field of a database node as text (also named common.SnapshotValues,
 * snapshot.SnapshotUtils and firebaseutils.SnapshotUtils in the tree).
 */
public final class SnapshotUtils {
    private SnapshotUtils() {
    }

    /** The child's value as text; a missing child gives "null". */
    public static String getString(DataSnapshot snapshot, String key) {
        return String.valueOf(snapshot.child(key).getValue());
    }
}
