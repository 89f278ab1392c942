/*
 * Runs the lookup on the IO dispatcher in the view model's scope and returns at once. The id
 * reaches callback only after the switch back to Main.
 */
package app.dictionary.detail2

import androidx.lifecycle.viewModelScope
import app.dictionary.WordViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Looks the word up in the dictionary and hands its id on (0 when the word is not there), on the
 * main thread. The languages are those of the search that asked for it.
 */
fun WordViewModel.insertWords(word: String, from: String, to: String, callback: (Int) -> Unit) {
    viewModelScope.launch(Dispatchers.IO) {
        // The word is lowercased and trimmed first, so " Apple" finds the same entry as "apple".
        val content = getWordContent(word.lowercase().trim())
        val wordId = content?.id ?: 0
        // If the view model is cleared first, its scope is cancelled and callback is never called.
        withContext(Dispatchers.Main) { callback(wordId) }
    }
}
