/*
 * Records a translation in search history by first deleting any stored entry for the same word and
 * then saving a fresh one through the view model.
 */
package app.dictionary.detail2

import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveSearchHistoryCoroutine(fragment: DictionaryDetailFragment, word: String, originalWord: String, sourceLang: String, targetLang: String, translatedText: CharSequence) {
    // withContext suspends until the delete finishes, so the old row is gone before the new entry
    // is saved.
    withContext(Dispatchers.Default) {
        fragment.dictionaryViewModel.repository.database.wordDao().deleteByWord(word)
    }
    fragment.dictionaryViewModel.saveSearchHistory(
        WordSearchHistory(
            null,
            word,
            originalWord.lowercase(),
            sourceLang,
            targetLang,
            translatedText.toString(),
            false,
            0
        )
    )
}
