/*
 * Inserts a favourite folder through the fragment's view model and then, if the hosting activity
 * is not finishing, reopens the save-folder dialog with an empty list on the main thread.
 */
package app.dictionary.detail

import androidx.lifecycle.lifecycleScope
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InsertFavFolderCoroutine(
    private val fragment: DictionaryDetailFragment,
    private val favFolder: FavFolder
) {

    suspend operator fun invoke() {
        fragment.dictionaryViewModel.insertFavFolder(
            favFolder
        )
        if (!fragment.activity?.isFinishing!!
        ) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.showSaveFolderDialog(  emptyList())
            }
        }
    }

}
