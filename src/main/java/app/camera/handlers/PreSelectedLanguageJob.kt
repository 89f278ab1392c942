/*
 * Fills the image screen's two language labels from the translation view model, suspending until
 * each flow yields its first value. The target language goes to tvLang2 and lang2, and the source
 * to tvLang1 and lang1.
 */
package app.camera.handlers

import android.widget.TextView
import com.eltefen.english.translate.language.translator.meaning.R
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.coroutines.flow.first

/**
 * It sets view text and tags, so it must run on the main thread, inside a coroutine, after root is
 * inflated.
 */
suspend fun ViewImageFragment.setPreSelectedLanguage() {
    var languageTo = translateViewModel.toName.first()
    var langCodeTo = translateViewModel.toCode.first()
    var flagTo: Int = translateViewModel.toFlag.first()
    var countryTo: String = translateViewModel.toCountry.first()

    var languageFrom = translateViewModel.fromName.first()
    var langCodeFrom = translateViewModel.fromCode.first()
    var flagFrom: Int = translateViewModel.fromFlag.first()
    var countryFrom = translateViewModel.fromCountry.first()

    root.findViewById<TextView>(R.id.tvLang2).tag = langCodeTo
    // Only the first word of the name is shown, so "Chinese Simplified" becomes "Chinese"; the
    // language code is kept in the tag.
    root.findViewById<TextView>(R.id.tvLang2).text =
        languageTo.split(" ")[0]
    root.findViewById<RoundedImageView>(R.id.lang2).tag = countryTo

    root.findViewById<TextView>(R.id.tvLang1).tag = langCodeFrom
    root.findViewById<TextView>(R.id.tvLang1).text =
        languageFrom.split(" ")[0]
    root.findViewById<RoundedImageView>(R.id.lang1).tag = countryFrom
}
