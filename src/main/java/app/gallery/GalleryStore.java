package app.gallery;

import app.generator.FilterSequence;
import app.generator.Sequence;
import app.generator.SequenceHelpers;
import app.generator.SortedSequence;

import collections.CollectionsKt;
import collections.SetSequence;

import com.eltefen.english.translate.language.translator.meaning.custom_gallery.FileItem;
import com.eltefen.english.translate.language.translator.meaning.custom_gallery.GalleryModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import internals.Intrinsics;

import ordering.Comparisons;

/**
 * Shared mutable gallery state held in static collections with no locking.
 */
public final class GalleryStore {
    public static final CoroutineErrorHandler errorHandler = new CoroutineErrorHandler();
    public static final HashMap<String, List<FileItem>> pictureFolders = new HashMap<>();
    public static final HashMap<String, List<FileItem>> videoFolders = new HashMap<>();
    public static final ArrayList<FileItem> allImages = new ArrayList<>();
    public static final ArrayList<FileItem> selectedItems = new ArrayList<>();

    public static final class GalleryQueries {
        public static FileItem getFirstItem() {
            ArrayList<FileItem> allItems = copyAllItems();
            // Returns the element picked by J0 from a copy, or a placeholder item ("0", empty
            // path) when there are no images.
            return allItems.size() > 0 ? (FileItem) CollectionsKt.J0(allItems) : new FileItem("0", "");
        }

        // Non-empty picture folders as gallery models, sorted by folder name ignoring case.
        public static List getFolders() {
            Set<Map.Entry<String, List<FileItem>>> entries = pictureFolders.entrySet();
            Intrinsics.e("PICTURE_MAP.entries", entries);
            SetSequence setSequence = new SetSequence(entries);
            NonEmptyFolderFilter predicate = NonEmptyFolderFilter.INSTANCE;
            Intrinsics.f("predicate", predicate);
            // Empty folders are removed first, because the pair mapper reads index 0 of each list.
            Sequence sequence = SequenceHelpers.map(SequenceHelpers.map(new FilterSequence<>(setSequence, true, predicate), EntryToPairMapper.INSTANCE), FolderToGalleryModel.INSTANCE);
            Comparator comparator = new Comparator() {
                @Override
                public final int compare(Object first, Object second) {
                    String fileName = ((GalleryModel) first).getFileName();
                    Locale locale = Locale.getDefault();
                    Intrinsics.e("getDefault()", locale);
                    // Both names are lowercased with the current default locale, so the order can
                    // change with the device language.
                    String name = fileName.toLowerCase(locale);
                    Intrinsics.e("this as java.lang.String).toLowerCase(locale)", name);
                    String otherFileName = ((GalleryModel) second).getFileName();
                    Locale otherLocale = Locale.getDefault();
                    Intrinsics.e("getDefault()", otherLocale);
                    String otherName = otherFileName.toLowerCase(otherLocale);
                    Intrinsics.e("this as java.lang.String).toLowerCase(locale)", otherName);
                    return Comparisons.compareValues(name, otherName);
                }
            };
            return SequenceHelpers.toList(new SortedSequence(sequence, comparator));
        }

        /**
         * A snapshot copy, so callers can change it without touching allImages.
         */
        public static ArrayList<FileItem> copyAllItems() {
            ArrayList<FileItem> arrayList = new ArrayList<>();
            arrayList.addAll(allImages);
            return arrayList;
        }

    }
}
