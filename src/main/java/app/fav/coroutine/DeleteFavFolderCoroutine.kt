package app.fav.coroutine

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Deletes the folder's words, then the folder itself, and flags the change on the main thread.
suspend fun FavFragment.deleteFavFolderCoroutine(folderId:Int) {
    // Words go first so no rows are left pointing at a folder that no longer exists.
    favViewModel.value.repository.dictionaryDatabase.dao().deleteFavWordsForFolder(folderId)
    Log.e("Fav Folder Delete By ID", folderId.toString())
    favViewModel.value.repository.dictionaryDatabase.dao().deleteFavFolder(folderId)
    // isReady is set on the main thread, since the DAO calls above may run on a background
    // dispatcher.
    withContext(Dispatchers.Main) {
        favRepository.value.isReady.value = true
    }
}
