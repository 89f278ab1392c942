/*
 * Copies the stored source and target language choices onto the home screen's language views. Each
 * of the six LanguagePreference flows is read once with first(), so the function suspends until
 * every one has emitted and then uses that snapshot. Codes and country values go into view tags
 * only.
 */
package app.home.coroutine

import android.widget.TextView
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import com.makeramen.roundedimageview.RoundedImageView
import app.datastore.language.LanguagePreference
import kotlinx.coroutines.flow.first

suspend fun DefaultLanguageSetCoroutine(activity: HomeActivity) {
    val preference = LanguagePreference(activity.application)
    val toName = preference.toNameFlow.first()
    val toCode = preference.toCodeFlow.first()
    val toCountry = preference.toCountryFlow.first()
    val fromName = preference.fromNameFlow.first()
    val fromCode = preference.fromCodeFlow.first()
    val fromCountry = preference.fromCountryFlow.first()
    activity.findViewById<TextView>(R.id.tvLang2).tag = toCode
    // Only the first space-separated word is shown, e.g. "Chinese Simplified" shows "Chinese"; an
    // empty name gives an empty label.
    activity.findViewById<TextView>(R.id.tvLang2)
        .setText(toName.split(" ")[0])
    activity.findViewById<RoundedImageView>(R.id.lang2).tag = toCountry
    activity.findViewById<TextView>(R.id.tvLang1).tag = fromCode
    activity.findViewById<TextView>(R.id.tvLang1)
        .setText(fromName.split(" ")[0])
    activity.findViewById<RoundedImageView>(R.id.lang1).tag = fromCountry
}
