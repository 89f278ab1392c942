/*
 * Reads the saved source and target languages from LanguagePreference once and shows them in the
 * bottom sheet's language views. Each preference flow is awaited for its first value, so the
 * function suspends until every one has emitted. The "to" values fill tvLang2 and lang2, and the
 * "from" values fill tvLang1 and lang1. Labels show only the first word of the stored name, while
 * the code and country are kept as view tags.
 */
package app.language.task

import android.widget.TextView
import app.datastore.language.LanguagePreference
import com.eltefen.english.translate.language.translator.meaning.R.id as IdResources
import com.makeramen.roundedimageview.RoundedImageView
import kotlinx.coroutines.flow.first as firstValue
import kotlin.text.split as splitOn

suspend fun PermissionBottomSheet.`defaultLanguageSet`() {
    val languagePreference = LanguagePreference(requireContext())
    // first() takes the value stored now and ignores later changes; e.g. a name of "Chinese
    // Simplified" shows as "Chinese", while a name with no space shows in full.
    val toNameFlow = languagePreference.toNameFlow.firstValue()
    val toCodeFlow = languagePreference.toCodeFlow.firstValue()
    languagePreference.toFlagFlow.firstValue()
    val toCountryFlow = languagePreference.toCountryFlow.firstValue()

    // The source language gets the same treatment as the target above: name, code, country, with
    // its flag read but not kept.
    val fromNameFlow = languagePreference.fromNameFlow.firstValue()
    val fromCodeFlow = languagePreference.fromCodeFlow.firstValue()
    languagePreference.fromFlagFlow.firstValue()
    val fromCountryFlow = languagePreference.fromCountryFlow.firstValue()

    (findViewByIdCached(IdResources.tvLang2) as TextView).setTag(toCodeFlow)
    (findViewByIdCached(IdResources.tvLang2) as TextView)
        .text = (toNameFlow.splitOn(delimiters = *arrayOf(" "))[0])
    (findViewByIdCached(IdResources.lang2) as RoundedImageView).setTag(toCountryFlow)

    (findViewByIdCached(IdResources.tvLang1) as TextView).setTag(fromCodeFlow)
    (findViewByIdCached(IdResources.tvLang1) as TextView)
        .text = (fromNameFlow.splitOn(delimiters = *arrayOf(" "))[0])
    (findViewByIdCached(IdResources.lang1) as RoundedImageView).setTag(fromCountryFlow)
}
