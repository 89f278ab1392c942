/*
 * Same as the "From" variant, but the edit transform is a SaveLanguageToDataStore built from the
 * same four values and a null fifth argument.
 */
package app.base

import androidx.datastore.preferences.core.edit
import app.datastore.language.SaveLanguageToDataStore

suspend fun LanguageViewModel.saveLangToDataStoreCoroutine(
    selectedLangCode: String?,
    selectedLangName: String?,
    selectedLangPosition: Int,
    selectedLangDisplayName: String?,
) {
    // edit suspends until the transform has run and its result is persisted.
    settingsProvider.dataStore.edit(
        SaveLanguageToDataStore(
            selectedLangCode,
            selectedLangName,
            selectedLangPosition,
            selectedLangDisplayName,
            null
        ) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit
    )

}
