/*
 * Fills the shared gallery collections from a media cursor on the IO dispatcher. Each row goes
 * into one flat list and, when it has a bucket name, into a per-folder list. The loader id picks
 * the targets: 66 fills allImages and pictureFolders, and 77 fills selectedItems and videoFolders.
 * Only after that job has joined does the caller get onFinished and the loader get destroyed.
 */
package app.gallery

import android.database.Cursor
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.loader.app.LoaderManager
import com.eltefen.english.translate.language.translator.meaning.custom_gallery.FileItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Reads the loaded media cursor into the gallery lists and folder maps, then destroys the loader.
class MediaLoadFinishedCoroutine(
    private val scope: CoroutineScope,
    private val onFinished: () -> Unit,
    private val activity: AppCompatActivity,
    private val loaderId: Int,
    private val cursor : Cursor
) {

    /**
     * Suspends until the launched job ends through join, so onFinished and destroyLoader see the
     * fully filled collections; the cursor is closed inside the job only after the loop ends
     * normally.
     */
    suspend fun run() {
            scope.launch(Dispatchers.IO + GalleryStore.errorHandler) {
                val folders: HashMap<String, ArrayList<FileItem>> = HashMap()
                val imageList = when (loaderId) {
                    66 -> GalleryStore.allImages
                    else -> GalleryStore.selectedItems
                }
                // Clearing before refilling keeps a repeated load from appending duplicates.
                imageList.clear()
                while (cursor.moveToNext()) {
                    val folder =
                        cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME))
                    val path =
                        cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                    val id: String =
                        cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media._ID));
                    // A row with no bucket name still reaches the flat list but appears in no
                    // folder.
                    if (folder != null) {
                        val itemList: ArrayList<FileItem>
                        if (folders.containsKey(folder)) {
                            run{itemList = folders[folder]!!; itemList.add(FileItem(id,path))}
                        } else {
                            run{itemList = ArrayList(); itemList.add(FileItem(id,path))}
                        }
                        // For an existing folder this puts back the same list, so it has no
                        // effect.
                        folders[folder] = itemList
                    }
                    when (loaderId) {
                        77 -> GalleryStore.selectedItems.add(FileItem(id,path))
                        else -> GalleryStore.allImages.add(FileItem(id,path))
                    }
                }
            cursor.close()
            // put replaces only the folders seen in this cursor; keys already in the map from
            // earlier loads stay.
            for (key in folders.keys) {
                when (loaderId) {
                    66 -> GalleryStore.pictureFolders.put(key, folders[key]!!)
                }
                when (loaderId) {
                    77 -> GalleryStore.videoFolders.put(key, folders[key]!!)
                }
            }
        }.join(); onFinished(); LoaderManager.getInstance(this@MediaLoadFinishedCoroutine.activity).destroyLoader(loaderId)
    }
}
