package app.lockscreen

import androidx.lifecycle.lifecycleScope
import com.eltefen.english.translate.language.translator.meaning.lockscreen.LockScreenActivity
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.WordCard

/**
 * Removes the favourite entry of [wordItem].
 *
 * 1. Find the favorite in the DB; bail out if absent.
 * 2. Delete it and clear the is-favourite flag on the matching dictionary word, if it has one.
 * 3. Show the "removed from favourites" snackbar.
 */
internal suspend fun LockScreenActivity.deleteFavWord(wordItem: WordCard) {
    // Returns quietly when no favourite row exists for this word or when it has no id.
    val observe = favWordViewModel.findFavWord(wordItem.word) ?: return
    val id = observe.id ?: return
    // The id is narrowed to Int here; ids beyond Int range would wrap.
    favWordViewModel.removeHistoryItem(id.toInt())
    val word = observe.word
    if (word != null) {
        // 0 clears the dictionary word's favourite flag, mirroring the 1 set by insertFavWord.
        analytics.repository.database.dictionaryDao().updateFavorite(word, 0)
    }
    // Adding the caller's coroutineContext makes the snackbar job a child of the caller's job, so
    // cancelling the caller cancels it too.
    lifecycleScope.launch(coroutineContext + Dispatchers.Main) {
        showRemovedToast()
    }
}
