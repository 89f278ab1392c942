/*
 * Predicate that accepts a map entry only when its value, read as a collection, has at least one
 * element; GalleryStore.getFolders uses it so that EntryToPairMapper never receives an empty list.
 */
package app.gallery;

import java.util.Collection;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NonEmptyFolderFilter extends Lambda implements Function1 {
    public static final NonEmptyFolderFilter INSTANCE = new NonEmptyFolderFilter();

    public NonEmptyFolderFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "it");
        Object value = entry.getValue();
        // A null value throws here rather than being treated as empty.
        Intrinsics.checkNotNullExpressionValue(value, "it.value");
        return !((Collection) value).isEmpty();
    }
}
