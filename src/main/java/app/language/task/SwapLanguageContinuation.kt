/*
 * Exchanges the source and target languages. All six values are read from LanguagePreference
 * first. Target values then go to viewModel.addCustomLanguage and source values to
 * editCustomLanguage, both at index 0. An Intent carrying the exchanged values is then handed to
 * the view model.
 */
package app.language.task

import android.content.Intent
import app.datastore.language.LanguagePreference
import kotlinx.coroutines.flow.first as firstValue

suspend fun PermissionBottomSheet.`swapLanguage`() {
    val languagePreference = LanguagePreference(requireContext())
    // Every value is read before anything is written, so both calls and the Intent see the
    // pre-swap values.
    val toNameFlow = languagePreference.toNameFlow.firstValue()
    val toCodeFlow = languagePreference.toCodeFlow.firstValue()
    languagePreference.toFlagFlow.firstValue()
    val toCountryFlow = languagePreference.toCountryFlow.firstValue()

    val fromNameFlow = languagePreference.fromNameFlow.firstValue()
    val fromCodeFlow = languagePreference.fromCodeFlow.firstValue()
    languagePreference.fromFlagFlow.firstValue()
    val fromCountryFlow = languagePreference.fromCountryFlow.firstValue()

    // Swap language preferences
    viewModel.addCustomLanguage(
        0,
        toNameFlow, toCodeFlow, toCountryFlow
    )
    viewModel.editCustomLanguage(0, fromNameFlow, fromCodeFlow, fromCountryFlow)

    // Pass on the swapped languages
    val intent = Intent().apply {
        // The "to" extras carry the old source values and the "from" extras carry the old target
        // values, which makes up the swap.
        putExtra("toName", fromNameFlow)
        putExtra("toCode", fromCodeFlow)
        putExtra("toCountry", fromCountryFlow)
        putExtra("fromName", toNameFlow)
        putExtra("fromCode", toCodeFlow)
        putExtra("fromCountry", toCountryFlow)
    }

    // The Intent has no action or target; only its extras are set here.
    viewModel.setIntentEvent(intent)
}
