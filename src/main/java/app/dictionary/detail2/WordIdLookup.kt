package app.dictionary.detail2

import androidx.lifecycle.viewModelScope
import app.dictionary.WordViewModel
import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.AllWordContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Looks the word up in the dictionary and hands its id on (0 when the word is not there), on the
 * main thread. The languages are those of the search that asked for it.
 */
fun WordViewModel.insertWords(word: String, from: String, to: String, callback: (Int) -> Unit) {
    viewModelScope.launch(Dispatchers.IO) {
        val content = suspendCoroutineUninterceptedOrReturn<AllWordContent?> {
            getWordContent(word.lowercase().trim(), it)
        }
        val wordId = content?.id ?: 0
        withContext(Dispatchers.Main) { callback(wordId) }
    }
}
