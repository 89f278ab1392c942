/*
 * Inserts or updates a favorites folder through the database DAO, in a suspending call.
 */
package app.fav.coroutine

import com.eltefen.english.translate.language.translator.meaning.database.FavFolder

suspend fun FavFragment.insertFavFolderCoroutine(folder: FavFolder) {
    favViewModel.value.repository.dictionaryDatabase.dao().upsertFavFolder(folder)
}
