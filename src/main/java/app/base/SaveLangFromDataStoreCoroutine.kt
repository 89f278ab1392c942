/*
 * Builds a SaveLanguageFromDataStore from the selected language's code, name, position and display
 * name, plus a null fifth argument, and applies it as the edit transform of the settings
 * DataStore.
 */
package app.base

import androidx.datastore.preferences.core.edit
import app.datastore.language.SaveLanguageFromDataStore

suspend fun LanguageViewModel.saveLangFromDataStoreCoroutine(
    selectedLangCode: String?,
    selectedLangName: String?,
    selectedLangPosition: Int,
    selectedLangDisplayName: String?,
) {
    // The cast requires SaveLanguageFromDataStore to be a suspend function over
    // MutablePreferences; edit suspends until the result is persisted.
    settingsProvider.dataStore.edit(
        SaveLanguageFromDataStore(
            selectedLangCode,
            selectedLangName,
            selectedLangPosition,
            selectedLangDisplayName,
            null
        ) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit
    )

}
