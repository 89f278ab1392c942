/*
 * Saves a finished translation to search history through the fragment's translate view model,
 * taking the language codes from the tags of the tvLang1 and tvLang2 views.
 */
package app.camera.handlers

import android.widget.TextView
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory
import java.util.Locale

suspend fun ViewImageFragment.wordAddedToSearchHistory(sourceText: String, targetText:String, translatedText: CharSequence){
    // Store the searched word in the search history
    translateViewModel.saveSearchHistory(
        WordSearchHistory(
            null,
            sourceText.lowercase(Locale.ROOT),
            targetText.lowercase(Locale.ROOT),
            root.findViewById<TextView>(R.id.tvLang1).tag.toString(),
            root.findViewById<TextView>(R.id.tvLang2).tag.toString(),
            translatedText.toString(),
            false,
            0
        )
    )
}
