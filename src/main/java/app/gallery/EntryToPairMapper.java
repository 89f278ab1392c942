/*
 * Function that turns a map entry whose value is a list into a pair of the entry's key and that
 * list's first element; GalleryStore's folder query applies it after dropping empty lists.
 */
package app.gallery;

import kotlin.Pair;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EntryToPairMapper extends Lambda implements Function1 {
    public static final EntryToPairMapper INSTANCE = new EntryToPairMapper();

    public EntryToPairMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "it");
        // get(0) throws on an empty list, so empty entries must be filtered out before this runs,
        // as NonEmptyFolderFilter does.
        return new Pair<>(entry.getKey(), ((List) entry.getValue()).get(0));
    }
}
