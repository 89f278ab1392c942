/*
 * Swaps the source and target languages on the home screen. It reads the eight stored language
 * values once and hands the old target to addCustomLanguage and the old source to
 * editCustomLanguage. It then writes both sides onto the views exchanged and finally publishes the
 * swapped values as an Intent through setIntentEvent.
 */
package app.home.coroutine

import android.content.Intent
import android.widget.TextView
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import com.makeramen.roundedimageview.RoundedImageView
import app.datastore.language.LanguagePreference
import kotlinx.coroutines.flow.first

suspend fun SwapLanguageCoroutine(activity: HomeActivity) {
    val preference = LanguagePreference(activity.application)
    // Every value is read before the dataModel calls below, so the views and the Intent use the
    // values from before the swap.
    val dataStoreToName = preference.toNameFlow.first()
    val dataStoreToCode = preference.toCodeFlow.first()
    val dataStoreToFlag = preference.toFlagFlow.first()
    val dataStoreToCountry = preference.toCountryFlow.first()
    val dataStoreFromName = preference.fromNameFlow.first()
    val dataStoreFromCode = preference.fromCodeFlow.first()
    val dataStoreFromFlag = preference.fromFlagFlow.first()
    val dataStoreFromCountry = preference.fromCountryFlow.first()

    // The stored target language becomes the source and vice versa
    activity.dataModel.addCustomLanguage(dataStoreToFlag, dataStoreToName, dataStoreToCode, dataStoreToCountry)

    activity.dataModel.editCustomLanguage(dataStoreFromFlag, dataStoreFromName, dataStoreFromCode, dataStoreFromCountry)
    // If English was the source and French the target, tvLang2 and lang2 now hold English, and
    // tvLang1 and lang1 hold French.
    activity.findViewById<TextView>(R.id.tvLang2).tag = dataStoreFromCode
    activity.findViewById<TextView>(R.id.tvLang2)
        .setText(dataStoreFromName.split(" ")[0])
    activity.findViewById<RoundedImageView>(R.id.lang2).tag = dataStoreFromCountry
    activity.findViewById<TextView>(R.id.tvLang1).tag = dataStoreToCode
    activity.findViewById<TextView>(R.id.tvLang1)
        .setText(dataStoreToName.split(" ")[0])
    activity.findViewById<RoundedImageView>(R.id.lang1).tag = dataStoreToCountry


    val intent = Intent()
    // The "to" extras carry the old source and the "from" extras the old target; flag values are
    // not sent.
    intent.putExtra("toName", dataStoreFromName)
    intent.putExtra("toCode", dataStoreFromCode)
    intent.putExtra("toCountry", dataStoreFromCountry)
    intent.putExtra("fromName", dataStoreToName)
    intent.putExtra("fromCode", dataStoreToCode)
    intent.putExtra("fromCountry", dataStoreToCountry)
    activity.dataModel.setIntentEvent(intent)
}
