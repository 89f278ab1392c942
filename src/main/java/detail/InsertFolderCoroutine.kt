package detail

import androidx.lifecycle.lifecycleScope
import app.dictionary.detail.DictionaryDetailFragment
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Saves the folder made in the dictionary screen's new-folder popup, then offers the folder list
 * again while the activity is still there (twin of detail2's insertFavFolderCoroutine).
 */
suspend fun insertFolderCoroutine(fragment: DictionaryDetailFragment, favFolder: FavFolder) {
    fragment.dictionaryViewModel.repository.dictionaryDatabase.dao().upsertFavFolder(favFolder)
    if (fragment.activity?.isFinishing == false) {
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            fragment.showSaveFolderDialog(emptyList<FavFolder>())
        }
    }
}
