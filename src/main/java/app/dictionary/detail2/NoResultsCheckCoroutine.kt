/*
 * Reads the search bar's trimmed, lowercased text and looks up its word ids. If there are none, it
 * posts SetView with code 11 to the main looper.
 */
package app.dictionary.detail2

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.eltefen.english.translate.language.translator.meaning.R

suspend fun NoResultsCheckCoroutine(requireView: View, dictionaryDetailFragment: DictionaryDetailFragment) {
    val word = ArrayList<String>()
    // Lowercases with the default locale, unlike SearchWordCoroutine, which uses Locale.ROOT.
    word.add(requireView.findViewById<EditText>(R.id.edittextSearchBar).text.toString().trim().lowercase(java.util.Locale.getDefault()))
    val wordIds = dictionaryDetailFragment.wordHistoryRepo.getWordIds(word)
    if (wordIds.isEmpty()) Handler(Looper.getMainLooper()).post(
        SetView(requireView, 11, dictionaryDetailFragment)
    )
}
