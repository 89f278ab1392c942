/*
 * Saves a favourite folder through the database DAO, then refreshes the save-to-folder dialog on
 * the main thread while the activity is still open.
 */
package app.dictionary.detail2

import androidx.lifecycle.lifecycleScope
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun insertFavFolderCoroutine(fragment: DictionaryDetailFragment, favFolder: FavFolder) {
    fragment.dictionaryViewModel.repository.dictionaryDatabase.dao().upsertFavFolder(favFolder)
    // The `!!` throws if the fragment is no longer attached to an activity.
    if (!fragment.activity?.isFinishing!!) {
        // Runs the dialog update on Main in the fragment's lifecycle scope.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.showSaveToFolderDialog(emptyList())
        }
    }
}
