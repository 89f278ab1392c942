/*
 * Tests the static gallery queries. getFolders turns the pictureFolders map into one GalleryModel
 * per folder holding its name, the first file's path as cover and the file count, and leaves out
 * folders with no files. With no images, getFirstItem returns a placeholder item. The tests fill
 * the shared static collections directly, so clearStore empties them after each test.
 */
package app.gallery;

import static org.junit.Assert.assertEquals;

import com.eltefen.english.translate.language.translator.meaning.custom_gallery.FileItem;
import com.eltefen.english.translate.language.translator.meaning.custom_gallery.GalleryModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GalleryStoreTest {

    @After
    public void clearStore() {
        org.koin.core.context.KoinContextHandler.INSTANCE.stop();
        // These collections are static and outlive a test, so leaving them filled would change
        // what the next test sees.
        GalleryStore.pictureFolders.clear();
        GalleryStore.allImages.clear();
    }

    @Test
    public void foldersAreListedByNameWithCoverAndCountAndEmptyOnesLeftOut() {
        GalleryStore.pictureFolders.put("camera", new ArrayList<>(Arrays.asList(new FileItem("1", "/c/1.jpg"), new FileItem("2", "/c/2.jpg"))));
        GalleryStore.pictureFolders.put("Downloads", new ArrayList<>(Arrays.asList(new FileItem("3", "/d/3.png"))));
        GalleryStore.pictureFolders.put("empty", new ArrayList<FileItem>());

        // A raw List is returned, so each entry is cast to GalleryModel below.
        List folders = GalleryStore.GalleryQueries.getFolders();

        // Three folders go in and the empty one is left out, which leaves 2, expected with camera
        // before Downloads.
        assertEquals(2, folders.size());
        GalleryModel first = (GalleryModel) folders.get(0);
        GalleryModel second = (GalleryModel) folders.get(1);
        assertEquals("camera", first.getFileName());
        // The cover is the path of the folder's first file.
        assertEquals("/c/1.jpg", first.getFirstImage());
        assertEquals(2, first.getFileCount());
        assertEquals("Downloads", second.getFileName());
        assertEquals(1, second.getFileCount());
    }

    @Test
    public void withNoImagesTheFirstItemIsAnEmptyPlaceholder() {
        // After clearStore both collections are empty, so the placeholder with id "0" comes back.
        FileItem first = GalleryStore.GalleryQueries.getFirstItem();
        assertEquals("0", first.getId());
        assertEquals("", first.getImagePath());
    }
}
