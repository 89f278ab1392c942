/*
 * Applies an update to an existing favorites folder through the database DAO, suspending.
 */
package app.fav.coroutine

import com.eltefen.english.translate.language.translator.meaning.database.FavFolder

suspend fun FavFragment.updateFavFolderCoroutine(folder: FavFolder) {
    favViewModel.value.repository.dictionaryDatabase.dao().updateFavFolder(folder)
}
