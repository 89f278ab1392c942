/*
 * Checks whether a history entry's word is saved as a favorite and sets the row's heart icon to
 * match. The lookup runs in the caller's coroutine context, and only the icon change is switched
 * to the main dispatcher.
 */
package app.recents

import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BindFavStatusCoroutine(private  val adapter: RecentsAdapter,private  val historyItem: WordSearchHistory,private  val holder: RecentsAdapter.WordViewHolder){
    suspend fun invoke(){
        val word = historyItem.word.toString().lowercase()
        val result = adapter.baseViewModel.findFavWord(word)
        // A null lookup result turns into the string "null", so this branch runs when the
        // lowercase word was found among favorites.
        if (result.toString() != "null") {
            withContext(Dispatchers.Main) {
                holder.favIcon.setImageResource(R.drawable.ic_filled_fav)
            }
        } else {
            withContext(Dispatchers.Main) {
                holder.favIcon.setImageResource(R.drawable.ic_fav)
            }
        }

    }

    /** Runs invoke in the given scope (the entry for Java callers). */
    fun launchIn(scope: CoroutineScope) = scope.launch { invoke() }
}
