/*
 * Inserts one FavFolder through favFolderDao, reaching the database via the activity's tracker
 * value cast to RepositoryViewModel.
 */
package app.home.coroutine

import com.eltefen.english.translate.language.translator.meaning.database.FavFolder
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import app.dictionary.viewmodel.RepositoryViewModel

suspend fun InsertDataCoroutine(mainActivity: HomeActivity, list: FavFolder){
    (mainActivity.tracker.value as RepositoryViewModel).repository.database.favFolderDao().insert(list)

}
