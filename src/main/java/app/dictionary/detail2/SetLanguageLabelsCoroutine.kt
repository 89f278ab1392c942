/*
 * Reads the stored source and target language names and shows the first word of each, with its
 * first letter capitalised, in two labels of the fragment's view.
 */
package app.dictionary.detail2

import android.widget.TextView
import app.datastore.language.LanguagePreference
import com.eltefen.english.translate.language.translator.meaning.R
import java.util.Locale
import kotlinx.coroutines.flow.first

suspend fun setLanguageLabelsCoroutine(fragment: MagicTransFragment) {
    val languagePreference = LanguagePreference(fragment.requireContext())
    // first() takes a single current value from each preference flow rather than observing later
    // changes.
    val toLanguageName = languagePreference.toNameFlow.first()
    val fromLanguageName = languagePreference.fromNameFlow.first()
    // Failures in the view lookups below are printed and ignored, but requireContext above is
    // outside the try.
    try {

        val labelLeft = fragment.requireView().findViewById<TextView>(R.id.urNativeLangLabelSub)
        // For example, "english (us)" splits to "english" and becomes "English".
        val nativeLabel1 = fromLanguageName.split(" ")[0].let { it.replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString() } }
        labelLeft.text = nativeLabel1

        val labelRight = fragment.requireView().findViewById<TextView>(R.id.langTranslatedLabelSub)
        val nativeLabel2 = toLanguageName.split(" ")[0].let { it.replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString() } }
        labelRight.text = nativeLabel2
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
