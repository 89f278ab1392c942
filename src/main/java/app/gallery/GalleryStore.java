/*
 * Process-wide static state for the gallery: maps from folder name to picture or video files, the
 * list of all images, the current selection and a shared coroutine error handler. GalleryQueries
 * reads this state: copyAllItems returns a snapshot of allImages, getFirstItem takes the first
 * element of that snapshot or a placeholder, and getFolders builds sorted folder models from
 * pictureFolders.
 */
package app.gallery;

import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.comparisons.ComparisonsKt;

import kotlin.collections.CollectionsKt;
import java.util.Collection;

import com.eltefen.english.translate.language.translator.meaning.custom_gallery.FileItem;
import com.eltefen.english.translate.language.translator.meaning.custom_gallery.GalleryModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.comparisons.ComparisonsKt;

public final class GalleryStore {
    /**
     * Added to the coroutine context in MediaLoaderCallbacks, so failures in the load-finished
     * coroutine are printed.
     */
    public static final CoroutineErrorHandler errorHandler = new CoroutineErrorHandler();
    /**
     * Keyed by folder name; FolderToGalleryModel reads each folder's file count from here.
     */
    public static final HashMap<String, List<FileItem>> pictureFolders = new HashMap<>();
    public static final HashMap<String, List<FileItem>> videoFolders = new HashMap<>();
    public static final ArrayList<FileItem> allImages = new ArrayList<>();
    public static final ArrayList<FileItem> selectedItems = new ArrayList<>();

    public static final class GalleryQueries {
        /**
         * When allImages is empty this returns a new FileItem built from "0" and an empty string,
         * not null.
         */
        public static FileItem getFirstItem() {
            ArrayList<FileItem> allItems = copyAllItems();
            return allItems.size() > 0 ? (FileItem) CollectionsKt.first(allItems) : new FileItem("0", "");
        }

        // Non-empty picture folders as gallery models, sorted by folder name ignoring case.
        public static List getFolders() {
            Set<Map.Entry<String, List<FileItem>>> entries = pictureFolders.entrySet();
            Intrinsics.checkNotNullExpressionValue(entries, "PICTURE_MAP.entries");
            // The pipeline is lazy: it keeps only non-empty lists, maps each entry to a (name,
            // first file) pair and then to a GalleryModel, and none of this runs until the sort
            // below consumes the sequence.
            Sequence setSequence = CollectionsKt.asSequence(entries);
            NonEmptyFolderFilter predicate = NonEmptyFolderFilter.INSTANCE;
            Intrinsics.checkNotNullParameter(predicate, "predicate");
            // The true flag makes FilteringSequence keep the entries the predicate accepts rather
            // than the ones it rejects.
            Sequence sequence = SequencesKt.map(SequencesKt.map(new FilteringSequence<>(setSequence, true, predicate), EntryToPairMapper.INSTANCE), FolderToGalleryModel.INSTANCE);
            // Both names are lowercased with the device's default locale before comparing; for
            // example, "Camera" and "beach" sort as beach, Camera, whereas a plain String
            // comparison would put Camera first.
            Comparator comparator = new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    String fileName = ((GalleryModel) first).getFileName();
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    String name = fileName.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String).toLowerCase(locale)");
                    String otherFileName = ((GalleryModel) second).getFileName();
                    Locale otherLocale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(otherLocale, "getDefault()");
                    String otherName = otherFileName.toLowerCase(otherLocale);
                    Intrinsics.checkNotNullExpressionValue(otherName, "this as java.lang.String).toLowerCase(locale)");
                    return ComparisonsKt.compareValues(name, otherName);
                }
            };
            // sortedWith is stable, so folders whose lowercased names match keep the map's
            // iteration order; the result is a new mutable list.
            return SequencesKt.toMutableList(SequencesKt.sortedWith(sequence, comparator));
        }

        public static ArrayList<FileItem> copyAllItems() {
            // A new list is returned on each call, so callers can change it without touching
            // allImages, though the FileItem objects inside are shared.
            ArrayList<FileItem> arrayList = new ArrayList<>();
            arrayList.addAll(allImages);
            return arrayList;
        }

    }
}
