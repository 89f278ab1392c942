/*
 * Suspends while InsertFavFolderCoroutine runs for this fragment and folder, so the caller resumes
 * only after it has finished; it can only be called from a coroutine.
 */
package detail

import app.dictionary.detail.DictionaryDetailFragment
import app.dictionary.detail.InsertFavFolderCoroutine
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder

/**
 * Saves the folder made in the dictionary screen's new-folder popup and offers the folder list
 * again (the screen's InsertFavFolderCoroutine).
 */
suspend fun insertFolderCoroutine(fragment: DictionaryDetailFragment, favFolder: FavFolder) {
    InsertFavFolderCoroutine(fragment, favFolder)()
}
