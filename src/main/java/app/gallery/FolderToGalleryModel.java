/*
 * Function that turns a (folder name, first file) pair into a GalleryModel for the folder list,
 * looking up the folder's file count in GalleryStore.pictureFolders.
 */
package app.gallery;

import kotlin.Pair;

import com.eltefen.english.translate.language.translator.meaning.custom_gallery.FileItem;
import com.eltefen.english.translate.language.translator.meaning.custom_gallery.GalleryModel;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FolderToGalleryModel extends Lambda implements Function1 {
    public static final FolderToGalleryModel INSTANCE = new FolderToGalleryModel();

    public FolderToGalleryModel() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Number size;
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        // The count is read back from the shared map rather than carried in the pair; a name
        // missing from the map gives null here and a count of 0 below.
        List<FileItem> list = GalleryStore.pictureFolders.get(pair.getFirst());
        if (list != null) {
            size = Integer.valueOf(list.size());
        } else {
            size = null;
        }
        int count = size != null ? size.intValue() : 0;
        Object first = pair.getFirst();
        Intrinsics.checkNotNullExpressionValue(first, "it.first");
        // The cover image is the first file's path; for example, a folder with three files whose
        // first file is at path p yields a model holding the name, p and count 3.
        return new GalleryModel((String) first, ((FileItem) pair.getSecond()).getImagePath(), count, false, 8, null);
    }
}
