package app.gallery;

import basics.Pair;

import com.eltefen.english.translate.language.translator.meaning.custom_gallery.FileItem;
import com.eltefen.english.translate.language.translator.meaning.custom_gallery.GalleryModel;

import java.util.List;

import functions.Function1;

import internals.Intrinsics;
import internals.Lambda;

public final class FolderToGalleryModel extends Lambda implements Function1 {
    public static final FolderToGalleryModel INSTANCE = new FolderToGalleryModel();

    public FolderToGalleryModel() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Number size;
        Pair pair = (Pair) obj;
        Intrinsics.f("it", pair);
        // Looks the folder up again to count its files; a missing key gives a count of 0.
        List<FileItem> list = GalleryStore.pictureFolders.get(pair.q);
        if (list != null) {
            size = Integer.valueOf(list.size());
        } else {
            size = null;
        }
        int count = size != null ? size.intValue() : 0;
        Object first = pair.q;
        Intrinsics.e("it.first", first);
        // Marked as not selected; the 8 and the null fill in defaults for the remaining arguments.
        return new GalleryModel((String) first, ((FileItem) pair.r).getImagePath(), count, false, 8, null);
    }
}
