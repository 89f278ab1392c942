/*
 * Looks up the word typed in the search bar. When the lookup returns no ids, it posts a layout
 * adjustment to the main thread.
 */
package app.dictionary.detail

import android.view.View
import android.widget.EditText
import com.eltefen.english.translate.language.translator.meaning.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

internal suspend fun CoroutineScope.performSearchCoroutine(view: View, fragment: DictionaryDetailFragment) {
    val wordList = ArrayList<String>()
    val input = view.findViewById<EditText>(R.id.edittextSearchBar).getText().toString()
    val trimmed = input.trim()
    val locale = Locale.getDefault()
    // The input is trimmed first and then lower-cased with the default locale, so "  Apple " is
    // looked up as "apple".
    val lowercase = trimmed.lowercase(locale)
    wordList.add(lowercase)
    val searchViewModel = fragment.speechHelper
    // The lookup gets a one-element list, and its result is only checked for emptiness.
    val cursor = searchViewModel.getWordIds(wordList)
    // No match for the typed word: adjust the search layout on the main thread
    if (cursor.isEmpty()) {
        launch(Dispatchers.Main) {
            view.toggleSearchLayoutCoroutine()
        }
    }
}
