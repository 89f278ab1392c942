/*
 * Records a searched word in history by first calling deleteWord for it on the IO dispatcher, then
 * saving a new WordSearchHistory through the view model.
 */
package app.dictionary.detail

import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WordAddedToHistory(
    private val fragment : DictionaryDetailFragment,
    private val word: String,
    private val wordText: String,
    private val sourceLang: String,
    private val targetLang: String,
    private val resultText: CharSequence
    )
{
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            fragment.dictionaryViewModel.repository.dictionaryDatabase.dictionaryDao().deleteWord(word)
        }
        // This runs only after the delete returns, since withContext suspends until it finishes;
        // the first field is left null, wordText is stored lowercased, and the last two fields
        // start as false and 0.
        fragment.dictionaryViewModel.saveSearchHistory(
            wordSearchHistory = WordSearchHistory(
                null,
                word,
                wordText.lowercase(),
                sourceLang,
                targetLang,
                resultText.toString(),
                false,
                0
            )
        )

    }
}
